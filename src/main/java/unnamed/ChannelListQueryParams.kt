package unnamed

/**
 * The chat SDK's MessageSearchQueryParams (not in the tree; written from its callers
 * ChannelListQuery and CallbackAdapter3): what a message search looks for and how its pages come.
 */
internal data class ChannelListQueryParams(
    val keyword: String,
    val includeEmptyChannels: Boolean = false,
    val includePreview: Boolean = false,
    val limit: Int = 20,
    val createdAfter: Long = 0L,
    val createdBefore: Long = Long.MAX_VALUE,
    /** The channel to search in (null: every channel of the user). */
    val userId: String? = null,
    val nicknameFilter: String? = null,
    val order: ChannelListQuery.Order = ChannelListQuery.Order.SCORE,
    val showEmpty: Boolean = false,
    val channelUrls: List<String>? = null
)
