package unnamed;

/**
 * Stand-in for the chat SDK's ResponseHandler, which is not served: gets the outcome of a request or
 * command, a Response3.Success with the value or a Response3.Failure with the error.
 */
public interface ResponseCallback3<T> {
    void onResult(Response3<T> response);
}
