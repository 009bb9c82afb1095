package unnamed;

/**
 * The chat SDK's web socket client under the name LocalCacheManager builds it by (see
 * WsClientImpl): built with the client and its session key manager.
 */
public final class StatsTracker extends WsClientImpl {
    public StatsTracker(SdkClient context, SessionManager sessionManager) {
        super(context, sessionManager);
    }

    /** The decompiled default-arguments form; the third argument and mask are not used. */
    public StatsTracker(SdkClient context, SessionManager sessionManager, Object unused, int mask) {
        this(context, sessionManager);
    }
}
