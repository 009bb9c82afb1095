package unnamed;

/**
 * The open channel chat view model's channel events: messages received, updated or deleted in the
 * view model's channel change its loaded messages, and the list is posted again.
 */
public final class ViewModelChannelHandler extends ChannelEventHandler2 {
    public final ChannelViewModel viewModel;

    public ViewModelChannelHandler(ChannelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        if (ChannelViewModel.isCurrentChannel(viewModel, channel.url)) {
            viewModel.messageCollection.add(message);
            viewModel.updateStatusAndMessages();
        }
    }

    @Override
    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        if (ChannelViewModel.isCurrentChannel(viewModel, channel.url)) {
            viewModel.messageCollection.update(message);
            viewModel.updateStatusAndMessages();
        }
    }

    @Override
    public void onMessageDeleted(BaseChannel channel, long messageId) {
        if (ChannelViewModel.isCurrentChannel(viewModel, channel.url) && viewModel.messageCollection.remove(messageId)) {
            viewModel.updateStatusAndMessages();
        }
    }
}
