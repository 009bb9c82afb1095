package unnamed;

/**
 * Stand-in for the chat SDK's GroupChannelCallbackHandler (not served): told the group channel a
 * request gave, or the error that ended it.
 */
public interface ChannelEventDispatcher {
    void onResult(GroupChannel channel, ApiException e);
}
