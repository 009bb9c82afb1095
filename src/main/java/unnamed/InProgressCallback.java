/*
 * Callback body that answers a ResultCallback12 with no result and an ApiException carrying code
 * 800170. MemberListLoader2 dispatches it when a load is already running, so the caller gets an
 * error instead of a second request.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InProgressCallback extends Lambda implements Function1 {
             public static final InProgressCallback INSTANCE = new InProgressCallback();

             @Override
             public Object invoke(Object obj) {
                 ResultCallback12 resultCallback = (ResultCallback12) obj;
                 Intrinsics.requireNonNullParam(resultCallback, "it");
                 resultCallback.onResult(null, new ApiException("Query in progress.", 800170));
                 return Unit.INSTANCE;
             }

             public InProgressCallback() {
                 super(1);
             }
         }
