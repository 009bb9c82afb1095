package unnamed;

import android.content.Context;

/**
 * Runs one completion action chosen by kind. target must have the type that kind casts it to, or
 * onComplete throws ClassCastException.
 */
public final class CompletionDispatcher implements com.google.android.gms.tasks.OnCompleteListener {
    // selects which completion action runs for the finished task
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task result) {
        switch (this.kind) {
            case 1:
                Context context = (Context) this.target;
                Intrinsics.requireNonNullParam(result, "it");
                // The token goes on only when the task succeeded with a non-null token. Any
                // other result is dropped.
                if (result.isSuccessful() && result.getResult() != null) {
                    String token = (String) result.getResult();
                    Intrinsics.checkNotNullMessage(token, "token");
                    SendbirdChat.registerPushToken(token, new PushTokenCallback(context, token));
                    return;
                }
                return;
        }
    }
}
