package unnamed;

/**
 * Stand-in for the chat SDK's CompletionHandler under the name its decompiled callers give the
 * handler type (not served): told null when an operation finished, else its error. onCompleted and
 * setError are the names some callers use for the same call. CompletionHandler extends it.
 */
public interface BookingBuilder {
    void onResult(ApiException e);

    default void onCompleted(ApiException e) {
        onResult(e);
    }

    default void setError(ApiException e) {
        onResult(e);
    }
}
