package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's connect, which is not served: once a new session's
 * connection is made (or failed), local caching is set up for the user and the app's connect
 * handler is told.
 */
public final class SessionConnectCallback implements Receiver {
    public final LocalCacheManager manager;
    public final Receiver listener;
    public final int kind;

    public SessionConnectCallback(LocalCacheManager manager, Receiver listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onReceive(User2 user, ApiException e) {
        LogHelper.logFormatted("connect result: user=" + (user == null ? null : user.userId) + ", e=" + e);
        manager.setupLocalCachingAndNotify(user, e, listener);
    }
}
