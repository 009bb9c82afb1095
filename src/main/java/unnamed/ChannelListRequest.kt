/*
 * Describes a message-search call on the ApiRequest interface: the caller gets the endpoint from
 * getUrl, the single-value query parameters from getParams and the list parameters from
 * getMultiValueParams. getOperator returns the user passed in as poll. The other overrides return
 * fixed values.
 */
package unnamed

/**
 * The chat SDK's message search request (not in the tree; written from its caller
 * ChannelListQuery): GET /search/messages with the query's filters and the page cursor.
 */
internal class ChannelListRequest(
    val userId: String?,
    val keyword: String?,
    val nicknameMatches: String?,
    val channelUrls: List<String>?,
    val limit: Int,
    val token: String?,
    val cursor: String?,
    val customType: String?,
    val createdAfter: Long,
    val createdBefore: Long,
    val order: String,
    val includeEmptyChannel: Boolean,
    val includePreviewMessage: Boolean,
    val showFrozen: Boolean,
    val poll: User2?
) : ApiRequest {
    /**
     * The endpoint URL is worked out once, when the object is built, and getUrl returns it from
     * then on.
     */
    private val path: String = ApiEndpoints.SEARCH_MESSAGES.publicUrl()

    override fun getUrl(): String = path

    /** The connected user the search runs as. */
    override fun getOperator(): User2? = poll

    override fun isFrozen(): Boolean = true

    override fun isMuted(): Boolean = true

    override fun getMetaData(): Map<String, String> = emptyMap()

    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT

    override fun isDistinct(): Boolean = true

    override fun isBroadcast(): Boolean = true

    /**
     * A LinkedHashMap keeps the parameters in the order they are put. Each nullable field is left
     * out entirely when it is null, instead of being sent empty.
     */
    override fun getParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        keyword?.let { params["query"] = it }
        params["limit"] = limit.toString()
        params["order"] = order
        params["reverse"] = includeEmptyChannel.toString()
        params["exact_match"] = includePreviewMessage.toString()
        params["advanced_query"] = showFrozen.toString()
        // 0 and Long.MAX_VALUE are the "no bound" defaults, so with the defaults neither time
        // parameter is sent. A createdAfter of 1500 sends message_ts_from=1500.
        if (createdAfter > 0) params["message_ts_from"] = createdAfter.toString()
        if (createdBefore < Long.MAX_VALUE) params["message_ts_to"] = createdBefore.toString()
        userId?.let { params["channel_url"] = it }
        nicknameMatches?.let { params["custom_type"] = it }
        customType?.let { params["custom_type"] = it }
        token?.let { params["token"] = it }
        cursor?.let { params["after"] = it }
        return params
    }

    override fun getMultiValueParams(): Map<String, Collection<String>> {
        val params = LinkedHashMap<String, Collection<String>>()
        // Sent only when the list is non-null and non-empty; an empty list adds no key at all.
        if (!channelUrls.isNullOrEmpty()) params["target_fields"] = channelUrls
        return params
    }
}
