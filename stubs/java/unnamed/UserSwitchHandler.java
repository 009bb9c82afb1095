package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's connect, which is not served: once the session of the
 * previous user is disconnected, that session is dropped and a new one connects the new user; the
 * app's connect handler hears of it like of any new session.
 */
public final class UserSwitchHandler implements CloseReason {
    public final ConnectionStateManager previousSession;
    public final LocalCacheManager manager;
    public final String userId;
    public final String accessToken;
    public final String wsHostUrl;
    public final Receiver listener;

    public UserSwitchHandler(ConnectionStateManager previousSession, LocalCacheManager manager, String userId,
                             String accessToken, String wsHostUrl, Receiver listener) {
        this.previousSession = previousSession;
        this.manager = manager;
        this.userId = userId;
        this.accessToken = accessToken;
        this.wsHostUrl = wsHostUrl;
        this.listener = listener;
    }

    @Override
    public void onClose() {
        previousSession.destroy();
        synchronized (manager) {
            ConnectionStateManager session = manager.createSession(userId);
            manager.session = session;
            session.connectWith(accessToken, wsHostUrl, new SessionConnectCallback(manager, listener, 0));
        }
    }
}
