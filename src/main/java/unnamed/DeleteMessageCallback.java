package unnamed;

import java.util.Objects;

public final class DeleteMessageCallback implements CompletionHandler {
    public final ItemClickListener2 callback;
    public final BaseMessage message;
    public final ChannelViewModel viewModel;

    @Override
    public final void onResult(ApiException error) {
        ItemClickListener2 itemClickListener = this.callback;
        Objects.requireNonNull(this.viewModel);
        if (error != null) {
            if (itemClickListener != null) {
                itemClickListener.onError(error);
            }
        } else {
            Analytics.infoFormat("++ deleted message : %s", this.message);
            this.viewModel.latestTimestamp.postValue(this.message.messageId);
            this.viewModel.messageCollection.remove(this.message);
            this.viewModel.updateStatusAndMessages();
        }
    }

    public DeleteMessageCallback(ChannelViewModel channelViewModel, ItemClickListener2 itemClickListener, BaseMessage baseMessage) {
        this.viewModel = channelViewModel;
        this.callback = itemClickListener;
        this.message = baseMessage;
    }
}
