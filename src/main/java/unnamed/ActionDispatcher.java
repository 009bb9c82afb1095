/*
 * Turns the completion of a request, reported as an ApiException that is null on success, into one
 * of two follow-ups chosen by actionId. Id 0 closes a ChannelSession target once the request
 * succeeds. Every other id treats the target as a ChannelViewModel.RefreshAction whose view model
 * refreshes its open channel.
 */
package unnamed;

import com.belmelio.grow.app.R;

/**
 * Listener to complete action request
 */
public final class ActionDispatcher implements CompletionHandler {
    public final int actionId;
    /**
     * Its type must fit actionId: a ChannelSession for 0 and a ChannelViewModel.RefreshAction
     * otherwise, or the cast in onResult throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onResult(ApiException apiException) {
        switch (actionId) {
            default:
                {
                    final ChannelViewModel.RefreshAction refreshAction = (ChannelViewModel.RefreshAction) target;
                    final ChannelViewModel vm = refreshAction.viewModel;
                    if (apiException != null) {
                        vm.hasMoreLiveData.postValue(true);
                    } else {
                        final RefreshListener listener = new RefreshListener(refreshAction, 28);
                        final OpenChannel openChannel = vm.channelWrapper;
                        // With no open channel the success is dropped and nothing is posted.
                        if (openChannel != null) {
                            openChannel.refresh(new ChannelRefreshHandler(vm, listener));
                        }
                    }
                    break;
                }
            case 0:
                {
                    final ChannelSession channelSession = (ChannelSession) target;
                    if (apiException != null) {
                        channelSession.showErrorToast(R.string.sb_text_error_delete_message);
                    } else if (channelSession.isActive()) {
                        channelSession.dismiss();
                    }
                    break;
                }
        }
    }
}
