/*
 * Routes the Response3 for one command. A success goes on to the next callback, if there is one. A
 * failure passes its error, the command and that next callback to the dispatcher's sendFallback.
 */
package unnamed;

public final class CommandResponseCallback implements ResponseCallback3 {
    public final ResponseCallback3 next;
    public final RequestDispatcher handler;
    public final Command command;

    public CommandResponseCallback(ResponseCallback3 responseCallback, RequestDispatcher requestDispatcher, Command command) {
        this.next = responseCallback;
        this.handler = requestDispatcher;
        this.command = command;
    }

    @Override
    public final void onResponse(Response3 response) {
        // The checks below throw if the dispatcher, the command or the response is null, but next
        // may be null.
        ResponseCallback3 responseCallback = this.next;
        RequestDispatcher requestDispatcher = this.handler;
        Command command = this.command;
        Intrinsics.requireNonNullParam(requestDispatcher, "this$0");
        Intrinsics.requireNonNullParam(command, "$command");
        Intrinsics.requireNonNullParam(response, "response");
        // Only these two subtypes are handled, and any other Response3 is ignored; a success with
        // a null next is dropped.
        if (response instanceof Response3.Success) {
            if (responseCallback != null) {
                responseCallback.onResponse(response);
            }
        } else if (response instanceof Response3.Failure) {
            requestDispatcher.sendFallback(((Response3.Failure) response).error, command, responseCallback);
        }
    }
}
