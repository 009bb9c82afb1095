package unnamed;

/**
 * The answer of the open channel's refresh after a reconnect: a refreshed channel is posted to the
 * screen's channel LiveData, then the next step (the change logs load) is told the outcome.
 */
public final class ChannelRefreshHandler implements CompletionHandler {
    public final ChannelViewModel viewModel;
    public final CompletionHandler next;

    public ChannelRefreshHandler(ChannelViewModel viewModel, CompletionHandler next) {
        this.viewModel = viewModel;
        this.next = next;
    }

    @Override
    public void onResult(ApiException e) {
        if (e == null && viewModel.channelWrapper != null) {
            viewModel.channelLiveData.postValue(viewModel.channelWrapper);
        }
        next.onResult(e);
    }
}
