/*
 * Handles the result of resending a message for a channel view model. On failure it logs the
 * error, passes it to the optional listener and refreshes the view model's status and messages. On
 * success it logs the message and calls the listener with a null error. If a message came back, it
 * also adds that message to the view model's collection and refreshes.
 */
package unnamed;

import java.util.Objects;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class SendMessageCallback implements MessageCallback3 {
    public final ChannelViewModel session;
    public final OnCompleteHandler listener;
    public final String messageId;

    @Override
    public final void onResult(UserMessage message, ApiException e) {
        ChannelViewModel viewModel = this.session;
        OnCompleteHandler listener = this.listener;
        String messageId = this.messageId;

        // The view model is required even on the error path, while the listener may be null.
        Objects.requireNonNull(viewModel);
        if (e != null) {
            Analytics.error(e);
            if (listener != null) {
                listener.onComplete(e);
            }
            ((PendingMessageStore.Holder) null).cache.put(messageId, message);
            viewModel.updateStatusAndMessages();
            return;
        }

        Analytics.infoFormat("__ resent message : %s", message);
        if (listener != null) {
            listener.onComplete(null);
        }
        // A successful result with a null message is only logged and reported to the listener.
        if (message != null) {
            viewModel.messageCollection.add(message);
            ((PendingMessageStore.Holder) null).cache.add(messageId, message);
            viewModel.updateStatusAndMessages();
        }
    }

    public SendMessageCallback(ChannelViewModel session, OnCompleteHandler listener, String messageid) {
        this.session = session;
        this.listener = listener;
        this.messageId = messageid;
    }
}
