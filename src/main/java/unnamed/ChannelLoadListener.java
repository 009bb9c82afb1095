/*
 * Stores the loaded channel on the moderation view model, then calls the completion handler's
 * onFailure when an exception came back and onSuccess otherwise.
 */
package unnamed;

public final class ChannelLoadListener implements ChannelLoadCallback {
    public final OpenChannelModerationViewModel state;
    public final MarkerInterface callback;

    @Override
    public final void onResult(OpenChannel channel, ApiException e) {
        OpenChannelModerationViewModel viewModel = state;
        MarkerInterface handler = callback;

        // The channel is stored before the error check, so it is written on both the success and
        // the failure path.
        viewModel.channel = channel;

        if (e != null) {
            ((CompletionHandler) handler).onFailure();
        } else {
            ((CompletionHandler) handler).onSuccess();
        }
    }

    public ChannelLoadListener(OpenChannelModerationViewModel state, MarkerInterface callback) {
        this.state = state;
        this.callback = callback;
    }
}
