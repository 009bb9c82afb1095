package unnamed;

/**
 * Stand-in for the chat UI kit's create-channel view model callback (com.sendbird.uikit.vm),
 * which is not served: when the SDK answers, the view model may create again, and the screen's
 * callback gets the new channel or the error.
 */
public final class CreateChannelResultHandler implements ChannelEventDispatcher {
    public final CreateChannelViewModel viewModel;
    public final ChannelEventDispatcher callback;

    public CreateChannelResultHandler(CreateChannelViewModel viewModel, ChannelEventDispatcher callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onResult(GroupChannel channel, ApiException e) {
        viewModel.loading.set(false);
        if (callback != null) {
            callback.onResult(channel, e);
        }
    }
}
