/*
 * Callback body that answers a ResultCallback12 with an empty list and no error. MemberListLoader2
 * dispatches it once no further pages remain.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmptyPageCallback extends Lambda implements Function1 {
         public static final EmptyPageCallback INSTANCE = new EmptyPageCallback();

         @Override
         public Object invoke(Object obj) {
             ResultCallback12 resultCallback = (ResultCallback12) obj;
             Intrinsics.requireNonNullParam(resultCallback, "it");
             resultCallback.onResult(Collections.emptyList(), null);
             return Unit.INSTANCE;
         }

         public EmptyPageCallback() {
            // Arity 1 matches the single callback argument.
            super(1);
         }
     }
