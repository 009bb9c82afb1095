package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's connect, which is not served: a connect for the user of
 * the current session ends like a new session's (local caching set up, then the app's handler).
 */
public final class SameUserConnectCallback implements Receiver {
    public final LocalCacheManager manager;
    public final Receiver listener;
    public final int kind;

    public SameUserConnectCallback(LocalCacheManager manager, Receiver listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onReceive(User2 user, ApiException e) {
        LogHelper.logFormatted("reconnect of the same user: user=" + (user == null ? null : user.userId) + ", e=" + e);
        manager.setupLocalCachingAndNotify(user, e, listener);
    }
}
