package unnamed;

/**
 * Stand-in for the chat SDK's channel sync preference keys, which are not served: one key per list
 * order for the change-log token (tokenKey) and one for the list query's page token (lastTokenKey).
 */
public final class SyncKeys {
    private SyncKeys() {
    }

    /** Where an order's channel change-log token is kept until the whole sync completes. */
    public static String tokenKey(MessageOrder order) {
        return "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_" + order.name();
    }

    /** Where an order's list query page token is kept, so an interrupted sync resumes. */
    public static String lastTokenKey(MessageOrder order) {
        return "KEY_LAST_CHANNEL_SYNC_TOKEN_BY_" + order.name();
    }
}
