package unnamed;

/**
 * The chat SDK's command router (see TransportLayer) under the name LocalCacheManager builds it by:
 * with the client, its API client, its web socket client, the event dispatcher and the command
 * factory.
 */
public final class RequestContext extends TransportLayer {
    public RequestContext(SdkClient context, ApiClient requestSender, WsClient wsClient,
                          EventDispatcher eventDispatcher, CommandCreator commandFactory) {
        super(context, requestSender, wsClient, eventDispatcher, commandFactory);
    }
}
