/*
 * Handles a user result in one of two ways, chosen by kind. With kind 0, target is a Context: a
 * success with a non-null user and no error requests the FirebaseMessaging token and passes it to
 * CompletionDispatcher. Any other kind treats target as a Receiver and forwards the user and error
 * to it through ApiUtils.dispatchOnThread.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class CompletionListener implements Receiver {
    public final int kind;
    public final Object target;

    public CompletionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(User2 user, ApiException apiException) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                // A null user or any error ends the call with no further action.
                if (user != null && apiException == null) {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CompletionDispatcher(context, 1));
                    return;
                }
                return;
            default:
                Receiver receiver = (Receiver) this.target;
                SendbirdChat sdk = SendbirdChat.INSTANCE;
                ApiUtils.dispatchOnThread(receiver, new ChannelAddHandler(user, apiException));
                return;
        }
    }
}
