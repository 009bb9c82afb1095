/*
 * Wraps another RequestHandler and, for each result, passes the event and exception as a
 * ResultForwarder to CallbackUtils.dispatchOnThread for delivery to it.
 */
package unnamed;

public final class ForwardingRequestHandler implements RequestHandler {
    public final RequestHandler handler;

    public ForwardingRequestHandler(RequestHandler sendbirdHandler) {
        this.handler = sendbirdHandler;
    }

    @Override
    public final void onResult(ge2 event, ApiException exception) {
        CallbackUtils.dispatchOnThread(this.handler, new ResultForwarder(event, exception));
    }
}
