package unnamed;

/**
 * Stand-in for the chat SDK's PushRequestCompleteHandler, which is not served: told how a push token
 * registration ended.
 */
public interface PushHandler2 {
    void onRegistered(PushTokenStatus status, ApiException e);
}
