package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's request queue, which is not served: a command the socket
 * could not deliver is sent again through its API fallback; the listener gets the fallback's reply
 * (marked as coming from the fallback API) or its error.
 */
public final class FallbackTask implements Runnable {
    public final AccessInfo fallback;
    public final ResponseCallback3 listener;
    public final RequestDispatcher dispatcher;
    public final BaseCommand command;
    public final ApiException cause;

    public FallbackTask(AccessInfo fallback, ResponseCallback3 listener, RequestDispatcher dispatcher, BaseCommand command, ApiException cause) {
        this.fallback = fallback;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.command = command;
        this.cause = cause;
    }

    @Override
    public void run() {
        Response3 result;
        try {
            result = new Response3.Success<>(fallback.call());
        } catch (ApiException e) {
            LogHelper.logWarn("fallback of " + command.commandType + " failed: " + e + " (socket error: " + cause + ")");
            result = new Response3.Failure(e, true);
        } finally {
            if (command.requestId != null) {
                dispatcher.removeRequestId(command.requestId);
            }
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
