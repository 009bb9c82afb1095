package unnamed;

/**
 * The chat SDK's OpenChannelCallbackHandler (not in the tree; written from its callers): told the
 * open channel a request gave, or the error that ended it.
 */
public interface ChannelLoadCallback {
    void onResult(OpenChannel channel, ApiException e);
}
