/*
 * Forwards the error of a delivered request to an optional listener and logs it through Analytics
 * first; the event argument is ignored, and nothing happens without a listener.
 */
package unnamed;

public final class ErrorForwardingHandler implements RequestHandler {
    public final ItemClickListener2 callback;

    public ErrorForwardingHandler(ItemClickListener2 callback) {
        this.callback = callback;
    }

    @Override
    public final void deliver(ReactionEvent resultCode, ApiException resultMessage)
    {
        ItemClickListener2 callback = this.callback;
        if(callback != null)
        {
            // The error is logged before the callback, so it is recorded even if onError throws.
            Analytics.error(resultMessage);
            callback.onError(resultMessage);
        }
    }

}
