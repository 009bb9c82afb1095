/*
 * Captures the arguments of a failed dispatch and, when invoked with an ItemDispatcher, forwards
 * them unchanged to its notifyFailure method.
 */
package unnamed;

import java.io.IOException;

public final class FailureNotifier implements EventHub.Listener {
    public final ItemDispatcher.DispatchCallback request;
    public final ApiResponse response;
    public final TrackInfo context;
    public final IOException exception;
    public final boolean canRetry;

    public FailureNotifier(ItemDispatcher.DispatchCallback request, ApiResponse response, TrackInfo context, IOException exception, boolean canRetry) {
        this.request = request;
        this.response = response;
        this.context = context;
        this.exception = exception;
        this.canRetry = canRetry;
    }

    /**
     * The argument must be an ItemDispatcher, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((ItemDispatcher) obj).notifyFailure(this.request, this.response, this.context, this.exception, this.canRetry);
    }
}
