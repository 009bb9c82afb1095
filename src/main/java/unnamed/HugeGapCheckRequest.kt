package unnamed

/**
 * The chat SDK's huge-gap check (not in the tree; written from its caller MessageRepository):
 * GET /group_channels/{url}/messages_gap asks whether the messages missing between two cached
 * ranges are too many to fill; if not, the reply carries them ("prev_messages", "next_messages").
 */
internal class HugeGapCheckRequest(
    val params: MessageListParams,
    val gap: PageRequest,
    val user: User2?
) : ApiRequest {
    private val path: String = String.format(
        ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(),
        ParamSanitizer.sanitize(gap.channelUrl)
    )

    override fun getUrl(): String = path

    override fun getOperator(): User2? = user

    override fun isFrozen(): Boolean = true

    override fun isMuted(): Boolean = true

    override fun getMetaData(): Map<String, String> = emptyMap()

    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT

    override fun isDistinct(): Boolean = true

    override fun isBroadcast(): Boolean = true

    override fun getParams(): Map<String, String> {
        val query = LinkedHashMap<String, String>()
        query["prev_start_ts"] = gap.previousStartTs.toString()
        query["prev_end_ts"] = gap.previousEndTs.toString()
        query["prev_cache_count"] = gap.previousCacheCount.toString()
        query["next_start_ts"] = gap.nextStartTs.toString()
        query["next_end_ts"] = gap.nextEndTs.toString()
        query["next_cache_count"] = gap.nextCacheCount.toString()
        query["checking_continuous_messages"] = "false"
        query.putAll(params.payloadParams())
        return query
    }

    override fun getMultiValueParams(): Map<String, Collection<String>> {
        val query = LinkedHashMap<String, Collection<String>>()
        params.customTypes()?.takeIf { it.isNotEmpty() }?.let { query["custom_types"] = it }
        return query
    }
}
