/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its create open channel view model's answer to the create request. */
package unnamed;

/** Ends the view model's running create and hands the created channel (or the error) to the screen's callback. */
public final class OpenChannelCreateCallback implements OpenChannelSaveListener {
    public final OpenChannelCreateViewModel viewModel;
    public final OpenChannelSaveListener callback;
    public final int kind;

    public OpenChannelCreateCallback(OpenChannelCreateViewModel viewModel, OpenChannelSaveListener callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(OpenChannel channel, ApiException e) {
        viewModel.isCreatingChannel.set(false);
        if (callback != null) {
            callback.onResult(channel, e);
        }
    }
}
