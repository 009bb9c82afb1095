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
                if (user != null && apiException == null) {
                    FirebaseMessaging.CVIROYLVQS().FODLQAMBMF().QNUUXUTMKF(new CompletionDispatcher(context, 1));
                    return;
                }
                return;
            default:
                Receiver receiver = (Receiver) this.target;
                ChatSdk sdk = ChatSdk.INSTANCE;
                ApiUtils.dispatch(receiver, new ChannelAddHandler(user, apiException));
                return;
        }
    }
}
