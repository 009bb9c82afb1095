package unnamed;

import android.content.Context;

/**
 * Runs one completion action chosen by kind. target must have the type that kind casts it to, or
 * onComplete throws ClassCastException.
 */
public final class CompletionDispatcher implements lp1 {
    // selects which completion action runs for the finished task
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(n83 result) {
        switch (this.kind) {
            case 0:
                ((com.google.firebase.messaging.CVIROYLVQS.CVQETDZLKC) this.target).CVQETDZLKC();
                return;
            case 1:
                Context context = (Context) this.target;
                Intrinsics.requireNonNullParam(result, "it");
                // The token goes on only when ZRGJHZTDPP holds and CHJWBPTDLM is non-null. Any
                // other result is dropped.
                if (result.ZRGJHZTDPP() && result.CHJWBPTDLM() != null) {
                    String token = (String) result.CHJWBPTDLM();
                    Intrinsics.checkNotNullMessage(token, "token");
                    su2.EBJKLSIALX(token, new PushTokenCallback(context, token));
                    return;
                }
                return;
            // Every kind other than 0 and 1 relays the result to a TaskWaiter.
            default:
                TaskCompletionRelay.deliver((TaskWaiter) this.target, result);
                return;
        }
    }
}
