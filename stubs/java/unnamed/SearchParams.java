/* Stand-in for the chat SDK's open channel list query params (OpenChannelListQueryParams), which is not served. */
package unnamed;

/**
 * What a page of open channels is filtered by. The fields carry the names the code reads them
 * by; the request sends query as name_contains, customType as url_contains and nameFilter as
 * custom_type, and publicOnly as show_metadata.
 */
public final class SearchParams {
    /** The channel name keyword (name_contains); null for any. */
    public final String query;
    /** The channel url keyword (url_contains); null for any. */
    public final String customType;
    /** The custom type the channels have (custom_type); null for any. */
    public final String nameFilter;
    /** Whether frozen channels are listed. */
    public final boolean includeFrozen;
    /** Whether the channels come with their metadata. */
    public final boolean publicOnly;
    /** The page size. */
    public final int limit;

    /** No filters: frozen channels included, with metadata, 20 a page. */
    public SearchParams() {
        this(null, null, null, true, true, 20);
    }

    public SearchParams(String query, String customType, String nameFilter, boolean includeFrozen, boolean publicOnly, int limit) {
        this.query = query;
        this.customType = customType;
        this.nameFilter = nameFilter;
        this.includeFrozen = includeFrozen;
        this.publicOnly = publicOnly;
        this.limit = limit;
    }
}
