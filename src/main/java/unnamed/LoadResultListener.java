/*
 * Handles the outcome of loading a channel for a ChannelViewModel. It stores the channel on the
 * view model and tells the callback ready or failed. On success with a channel, it also sends a
 * fetch through RequestClient whose result goes to a ViewModelResultListener. Whichever channel
 * the view model holds afterwards is refreshed on both paths.
 */
package unnamed;

public final class LoadResultListener implements ChannelLoadCallback {
    public final ChannelViewModel viewModel;
    public final MarkerInterface callback;

    @Override
    public final void onResult(ChannelState2 channel, ApiException exception) {
        ChannelViewModel viewModel = this.viewModel;
        MarkerInterface callback = this.callback;
        // The channel is stored even when an exception is reported, so a failed load with a
        // non-null channel still reaches the refresh below.
        viewModel.channelWrapper = channel;
        if (exception != null) {
            // The callback must be a BaseFragment.ClickTargetImpl, otherwise this cast throws.
            BaseFragment.ClickTargetImpl clickTarget = (BaseFragment.ClickTargetImpl) callback;
            clickTarget.onFailed();
        } else {
            BaseFragment.ClickTargetImpl clickTarget = (BaseFragment.ClickTargetImpl) callback;
            clickTarget.onReady();
            // A successful result with a null channel reports ready but sends no fetch.
            if (channel != null) {
                ViewModelResultListener listenerWrapper = new ViewModelResultListener(viewModel);
                ChannelRequest request = new ChannelRequest(true,
                        channel.channelUrl, channel.session.settings);
                RequestClient.INSTANCE.fetch(channel.session.getClient(), request, null, new CallbackAdapter(listenerWrapper, 0), 2, null);
            }
        }

        ChannelState2 currentChannel = viewModel.channelWrapper;
        if (currentChannel != null) {
            currentChannel.refresh(new ChannelRefreshCallback(viewModel, null));
        }

    }

    public LoadResultListener(ChannelViewModel viewModel, MarkerInterface callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
