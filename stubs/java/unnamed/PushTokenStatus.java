package unnamed;

/**
 * Stand-in for the chat SDK's PushTokenRegistrationStatus, which is not served: how a push token
 * registration ended (PENDING until the user is connected).
 */
public enum PushTokenStatus {
    SUCCESS, PENDING, ERROR
}
