package unnamed;

/**
 * What the huge gap check asks the server about (MessageCollection's gap fill): the channel and,
 * on each side of the gap, its bounds and the number of messages already cached.
 */
public final class PageRequest {
    public final String channelUrl;
    public final ChannelType channelType;
    public final long previousStartTs;
    public final long previousEndTs;
    public final int previousCacheCount;
    public final long nextStartTs;
    public final long nextEndTs;
    public final int nextCacheCount;
    /** How many previous messages a full page holds (the list params' previousResultSize). */
    public int previousLimit = new MessageListParams().previousResultSize;

    public PageRequest(String channelUrl, ChannelType channelType, long previousStartTs, long previousEndTs, int previousCacheCount,
            long nextStartTs, long nextEndTs, int nextCacheCount) {
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.previousStartTs = previousStartTs;
        this.previousEndTs = previousEndTs;
        this.previousCacheCount = previousCacheCount;
        this.nextStartTs = nextStartTs;
        this.nextEndTs = nextEndTs;
        this.nextCacheCount = nextCacheCount;
    }

    @Override
    public String toString() {
        return "PageRequest(channelUrl=" + channelUrl + ", previous=[" + previousStartTs + ", " + previousEndTs + ", "
                + previousCacheCount + "], next=[" + nextStartTs + ", " + nextEndTs + ", " + nextCacheCount + "])";
    }
}
