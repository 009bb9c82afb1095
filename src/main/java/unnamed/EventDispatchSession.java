/*
 * Pending-result callback for a ChannelManager2 that forwards features to the owner's
 * reportCallbacks. isSuccessful dispatches Feature.DEFAULT_FEATURE and always returns true, and
 * doExecute dispatches the given feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;
public final class EventDispatchSession extends PendingResultCallback {
    public final ChannelManager2 owner2;

    public EventDispatchSession(ChannelManager2 channelManager2, int statusCode) {
        super(channelManager2, statusCode, null);
        this.owner2 = channelManager2;
    }

    @Override
    public final boolean isSuccessful() {
        this.owner2.reportCallbacks.dispatch(Feature.DEFAULT_FEATURE);
        return true;
    }

    @Override
    public final void doExecute(Feature feature) {
        this.owner2.reportCallbacks.dispatch(feature);
        System.currentTimeMillis();
    }
}
