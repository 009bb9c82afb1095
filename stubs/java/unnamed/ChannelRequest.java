package unnamed;

/**
 * Stand-in for the chat SDK's ParticipantListQuery, which is not served: pages the participants of
 * an open channel. The page token, hasMore and isLoading are the UserListQuery's, which
 * ChannelListResponseHandler (kind 5) updates from each response.
 */
public final class ChannelRequest extends UserListQuery {
    /** The SDK context whose request queue sends the pages (the same one as context). */
    public final SdkClient client;

    public ChannelRequest(SdkClient client, ChannelQuery params) {
        super(client, params.channelUrl, params.limit);
        this.client = client;
    }
}
