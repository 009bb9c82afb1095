package unnamed;

/**
 * Stand-in for the chat UI kit's channel view model send answer (com.sendbird.uikit.vm), which is
 * not served: when the SDK answers a user message sent in channelUrl, a failed message stays in the
 * store of messages being sent (with its failed status) and a sent one leaves it; then the view
 * model shows its messages again.
 */
public final class SendCallback implements MessageCallback3 {
    public final ChannelViewModel viewModel;
    public final String channelUrl;

    public SendCallback(ChannelViewModel viewModel, String channelUrl) {
        this.viewModel = viewModel;
        this.channelUrl = channelUrl;
    }

    @Override
    public void onResult(UserMessage message, ApiException e) {
        if (message != null) {
            if (e != null) {
                Analytics.error(e);
                MessageCache.Holder.INSTANCE.updatePendingMessage(channelUrl, message);
            } else {
                MessageCache.Holder.INSTANCE.removePendingMessage(channelUrl, message);
            }
        }
        viewModel.updateStatusAndMessages();
    }
}
