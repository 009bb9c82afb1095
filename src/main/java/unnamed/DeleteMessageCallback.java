/*
 * Completion handler for deleting one message: it reports the outcome to an optional listener and,
 * on success, updates the channel view model.
 */
package unnamed;

import java.util.Objects;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class DeleteMessageCallback implements CompletionHandler {
    public final OnCompleteHandler callback;
    public final BaseMessage message;
    public final ChannelViewModel viewModel;

    @Override
    public final void onResult(ApiException error) {
        OnCompleteHandler itemClickListener = this.callback;
        Objects.requireNonNull(this.viewModel);
        if (error != null) {
            if (itemClickListener != null) {
                itemClickListener.onComplete(error);
            }
        } else {
            Analytics.infoFormat("++ deleted message : %s", this.message);
            if (itemClickListener != null) {
                itemClickListener.onComplete(null);
            }
            this.viewModel.latestTimestamp.postValue(this.message.messageId);
            this.viewModel.messageCollection.remove(this.message);
            this.viewModel.updateStatusAndMessages();
        }
    }

    public DeleteMessageCallback(ChannelViewModel channelViewModel, OnCompleteHandler itemClickListener, BaseMessage baseMessage) {
        this.viewModel = channelViewModel;
        this.callback = itemClickListener;
        this.message = baseMessage;
    }
}
