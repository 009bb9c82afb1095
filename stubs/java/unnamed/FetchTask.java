package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's request queue, which is not served: sends one API request
 * on the queue's API thread, stops tracking its request id, and hands the reply to the listener.
 */
public final class FetchTask implements Runnable {
    public final RequestDispatcher dispatcher;
    public final ChannelDescriptor request;
    public final String requestId;
    public final ResponseCallback3 listener;

    public FetchTask(RequestDispatcher dispatcher, ChannelDescriptor request, String requestId, ResponseCallback3 listener) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public void run() {
        Response3<JsonObject2> response = dispatcher.sendApiRequest(request);
        if (requestId != null) {
            dispatcher.removeRequestId(requestId);
        }
        if (listener != null) {
            listener.onResult(response);
        }
    }
}
