package unnamed;

/**
 * Stand-in for the chat SDK's step after a connection is made (not served): a push token the app
 * registered while no user was connected is registered now.
 */
public final class SessionSync {
    public static final SessionSync INSTANCE = new SessionSync();

    private SessionSync() {
    }

    public void sync() {
        if (SendbirdChat.INSTANCE.isInitialized()) {
            SendbirdChat.INSTANCE.getInstance().pushTokenManager.registerPending();
        }
    }
}
