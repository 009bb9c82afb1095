/*
 * Wraps a callback and passes each open-channel load result (the channel and the error together)
 * to it through ApiUtils.dispatchOnThread.
 */
package unnamed;

public final class ForwardingListener2 implements ChannelLoadCallback {
    public final ChannelLoadCallback callback;

    public ForwardingListener2(ChannelLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(OpenChannel openChannel, ApiException apiException) {
        ApiUtils.dispatchOnThread(this.callback, new OpenChannelResultHandler(openChannel, apiException));
    }
}
