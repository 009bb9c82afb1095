/* Stand-in for the chat SDK's open channel list query (OpenChannelListQuery), which is not served. */
package unnamed;

/**
 * The paging state of an open channel list: the page cursor, whether more pages remain and
 * whether a page request is in flight (both read and set under this object's lock), and the
 * filters every page request carries. A PageResponseHandler takes each page in.
 */
public final class ChannelQueryHandler {
    public final SdkClient sdkClient;
    public final ChannelManager channelManager;
    /** The page cursor: empty for the first page, then the "next" of the last response. */
    public String token = "";
    /** Whether more pages remain; cleared once a response has no "next". */
    public boolean hasMore = true;
    /** Set while a page request is in flight. */
    public boolean isLoading;
    public final int limit;
    public final String query;
    public final String customType;
    public final String nameFilter;
    public final boolean includeFrozen;
    public final boolean publicOnly;

    public ChannelQueryHandler(SdkClient sdkClient, ChannelManager channelManager, SearchParams params) {
        Intrinsics.requireNonNullParam(params, "params");
        this.sdkClient = sdkClient;
        this.channelManager = channelManager;
        this.limit = params.limit;
        this.query = params.query;
        this.customType = params.customType;
        this.nameFilter = params.nameFilter;
        this.includeFrozen = params.includeFrozen;
        this.publicOnly = params.publicOnly;
    }
}
