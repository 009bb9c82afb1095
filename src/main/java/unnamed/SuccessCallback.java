package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Answers a call made after the last page with an empty list and no error.
 */
public final class SuccessCallback extends Lambda implements Function1 {
         public static final SuccessCallback INSTANCE = new SuccessCallback();

         @Override
         public Object invoke(Object obj) {
             ResultCallback12 resultCallback = (ResultCallback12) obj;
             Intrinsics.requireNonNullParam(resultCallback, "it");
             resultCallback.onResult(EmptyList.INSTANCE, null);
             return Unit.INSTANCE;
         }

         public SuccessCallback() {
            super(1);
         }
     }
