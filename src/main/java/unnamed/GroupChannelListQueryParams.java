/*
 * Holds the filters, sort order and page size of a group channel list request in public mutable
 * fields. The mask constructor swaps in a fixed default for every argument whose bit is set and
 * then delegates to the plain constructor. Eight more fields keep their initial values (AND, ALL
 * or null) until they are assigned. copy makes a new instance that takes each of the fifteen
 * constructor fields either from the passed argument or from the source params, as the mask says,
 * and then always carries over the eight later fields. No field is validated.
 */
package unnamed;

import java.util.List;

/**
 * The chat SDK's GroupChannelListQueryParams (not in the tree; written from its callers
 * GroupChannelListQuery and GroupChannelCollectionCreateParams): the filters and order of a group
 * channel list. The first fifteen are constructor parameters (Kotlin's data class, with its
 * defaults constructor and copy); the rest are set after building.
 */
public final class GroupChannelListQueryParams {
    /**
     * All fields are public and non-final, so any holder can change a query's filters after
     * construction, including on an instance that another query also uses.
     */
    public MessageOrder order;
    public boolean includeEmpty;
    public boolean includeFrozen;
    public boolean includeMetadata;
    public SuperChannelFilter superChannelFilter;
    public PublicChannelFilter publicChannelFilter;
    public UnreadFilter unreadChannelFilter;
    public HiddenMode hiddenChannelFilter;
    public MemberStateFilter memberStateFilter;
    public List<String> customTypes;
    public String customTypeStartsWithFilter;
    public List<String> channelUrls;
    public String channelNameContainsFilter;
    public String metadataKey;
    /**
     * limit is stored as given: neither constructor rejects zero or negative values, and the value
     * 20 is used only when the mask asks for it.
     */
    public int limit;

    /** The metadata key the METADATA_VALUE_ALPHABETICAL order sorts by. */
    public String token;
    /** How the member filter values combine (MEMBERS_ID_INCLUDE_IN). */
    public LogicalOperator logicalOperator = LogicalOperator.AND;
    /** Which member filter memberFilterValues are for (ALL: none). */
    public GroupChannelListQuery.ChannelQueryType queryType = GroupChannelListQuery.ChannelQueryType.ALL;
    /** The user ids, or the one nickname, of the member filter. */
    public List<String> memberFilterValues;
    /**
     * These four, like token and memberFilterValues, start as null and change only by direct
     * assignment or through copy.
     */
    public String searchQuery;
    public List<SearchField> searchFields;
    public List<String> metadataValues;
    public String metadataValueStartsWith;

    /**
     * Stores each argument unchanged. List arguments are kept by reference, so later changes to a
     * passed list show through these params.
     */
    public GroupChannelListQueryParams(MessageOrder order, boolean includeEmpty, boolean includeFrozen,
                                       boolean includeMetadata, SuperChannelFilter superChannelFilter,
                                       PublicChannelFilter publicChannelFilter, UnreadFilter unreadChannelFilter,
                                       HiddenMode hiddenChannelFilter, MemberStateFilter memberStateFilter,
                                       List<String> customTypes, String customTypeStartsWithFilter,
                                       List<String> channelUrls, String channelNameContainsFilter,
                                       String metadataKey, int limit) {
        this.order = order;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
        this.includeMetadata = includeMetadata;
        this.superChannelFilter = superChannelFilter;
        this.publicChannelFilter = publicChannelFilter;
        this.unreadChannelFilter = unreadChannelFilter;
        this.hiddenChannelFilter = hiddenChannelFilter;
        this.memberStateFilter = memberStateFilter;
        this.customTypes = customTypes;
        this.customTypeStartsWithFilter = customTypeStartsWithFilter;
        this.channelUrls = channelUrls;
        this.channelNameContainsFilter = channelNameContainsFilter;
        this.metadataKey = metadataKey;
        this.limit = limit;
    }

    /** Kotlin's defaults constructor: each set bit of mask (bit i for parameter i) takes the default. */
    public GroupChannelListQueryParams(MessageOrder order, boolean includeEmpty, boolean includeFrozen,
                                       boolean includeMetadata, SuperChannelFilter superChannelFilter,
                                       PublicChannelFilter publicChannelFilter, UnreadFilter unreadChannelFilter,
                                       HiddenMode hiddenChannelFilter, MemberStateFilter memberStateFilter,
                                       List<String> customTypes, String customTypeStartsWithFilter,
                                       List<String> channelUrls, String channelNameContainsFilter,
                                       String metadataKey, int limit, int mask) {
        // Bits 0 to 14 map to the fifteen parameters in order. For example, mask 16385 (1 + 16384)
        // gives order LATEST_LAST_MESSAGE and limit 20, and every other argument is used as
        // passed; mask 0 keeps all arguments. Bits above 14 are ignored.
        this((mask & 1) != 0 ? MessageOrder.LATEST_LAST_MESSAGE : order,
                (mask & 2) != 0 ? true : includeEmpty,
                (mask & 4) != 0 ? false : includeFrozen,
                (mask & 8) != 0 ? true : includeMetadata,
                (mask & 16) != 0 ? SuperChannelFilter.ALL : superChannelFilter,
                (mask & 32) != 0 ? PublicChannelFilter.ALL : publicChannelFilter,
                (mask & 64) != 0 ? UnreadFilter.ALL : unreadChannelFilter,
                (mask & 128) != 0 ? HiddenMode.UNHIDDEN : hiddenChannelFilter,
                (mask & 256) != 0 ? MemberStateFilter.ALL : memberStateFilter,
                (mask & 512) != 0 ? null : customTypes,
                (mask & 1024) != 0 ? null : customTypeStartsWithFilter,
                (mask & 2048) != 0 ? null : channelUrls,
                (mask & 4096) != 0 ? null : channelNameContainsFilter,
                (mask & 8192) != 0 ? null : metadataKey,
                (mask & 16384) != 0 ? 20 : limit);
    }

    /** Kotlin's copy with defaults: each set bit of mask keeps the value of params. */
    public static GroupChannelListQueryParams copy(GroupChannelListQueryParams params, MessageOrder order,
                                                   boolean includeEmpty, boolean includeFrozen, boolean includeMetadata,
                                                   SuperChannelFilter superChannelFilter, PublicChannelFilter publicChannelFilter,
                                                   UnreadFilter unreadChannelFilter, HiddenMode hiddenChannelFilter,
                                                   MemberStateFilter memberStateFilter, List<String> customTypes,
                                                   String customTypeStartsWithFilter, List<String> channelUrls,
                                                   String channelNameContainsFilter, String metadataKey, int limit, int mask) {
        // A set bit keeps the source's value and a clear bit takes the argument. With mask 32767
        // (all fifteen bits) the fifteen fields equal those of params whatever is passed; with
        // mask 0 the new instance takes only the arguments.
        GroupChannelListQueryParams copy = new GroupChannelListQueryParams(
                (mask & 1) != 0 ? params.order : order,
                (mask & 2) != 0 ? params.includeEmpty : includeEmpty,
                (mask & 4) != 0 ? params.includeFrozen : includeFrozen,
                (mask & 8) != 0 ? params.includeMetadata : includeMetadata,
                (mask & 16) != 0 ? params.superChannelFilter : superChannelFilter,
                (mask & 32) != 0 ? params.publicChannelFilter : publicChannelFilter,
                (mask & 64) != 0 ? params.unreadChannelFilter : unreadChannelFilter,
                (mask & 128) != 0 ? params.hiddenChannelFilter : hiddenChannelFilter,
                (mask & 256) != 0 ? params.memberStateFilter : memberStateFilter,
                (mask & 512) != 0 ? params.customTypes : customTypes,
                (mask & 1024) != 0 ? params.customTypeStartsWithFilter : customTypeStartsWithFilter,
                (mask & 2048) != 0 ? params.channelUrls : channelUrls,
                (mask & 4096) != 0 ? params.channelNameContainsFilter : channelNameContainsFilter,
                (mask & 8192) != 0 ? params.metadataKey : metadataKey,
                (mask & 16384) != 0 ? params.limit : limit);
        // These eight fields are copied from params whatever the mask says, because the
        // constructor does not take them.
        copy.token = params.token;
        copy.logicalOperator = params.logicalOperator;
        copy.queryType = params.queryType;
        // List fields are copied by reference, so the copy and params share the same
        // memberFilterValues, searchFields and metadataValues lists. They also share customTypes
        // and channelUrls when those bits are set.
        copy.memberFilterValues = params.memberFilterValues;
        copy.searchQuery = params.searchQuery;
        copy.searchFields = params.searchFields;
        copy.metadataValues = params.metadataValues;
        copy.metadataValueStartsWith = params.metadataValueStartsWith;
        // params must be non-null, because its later fields are read unconditionally, even when
        // mask is 0.
        return copy;
    }
}
