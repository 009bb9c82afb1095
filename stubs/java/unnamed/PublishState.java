package unnamed;

/**
 * Stand-in for the chat SDK's stats publish state, which is not served: whether collected stats
 * wait for the connection (PENDING), are sent (ENABLED) or are dropped (DISABLED).
 */
public enum PublishState {
    PENDING, ENABLED, DISABLED
}
