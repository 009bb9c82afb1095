package unnamed;

/**
 * Stand-in for the chat SDK's CompletionHandler (com.sendbird.android.handler), which is not
 * served: told once when an operation ends, with null on success or the error.
 */
public interface CompletionHandler extends BookingBuilder {
    @Override
    void onResult(ApiException e);
}
