package unnamed;

/**
 * Stand-in for the chat UI kit's completion handler (com.sendbird.uikit.interfaces), which is not
 * served: told once when an operation on a message, channel or user ends, with null on success
 * or the error.
 */
public interface ItemClickListener2 {
    void onError(ApiException e);
}
