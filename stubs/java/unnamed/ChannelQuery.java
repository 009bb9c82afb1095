package unnamed;

/**
 * Stand-in for the chat SDK's ParticipantListQueryParams, which is not served: whose participants
 * an open channel's participant list query reads, and how many per page.
 */
public final class ChannelQuery {
    public final String channelUrl;
    public final int limit;

    public ChannelQuery(String channelUrl, int limit) {
        this.channelUrl = channelUrl;
        this.limit = limit;
    }
}
