/*
 * Loads messages for one group channel from a local message cache or from the remote API, and
 * writes API results back into the cache. loadNext and loadPrevious build one-sided params from
 * defaultParams and choose between loadMessagesWithoutCache (API then upsert) and loadMessages
 * (cache first, API otherwise). loadMessages answers from the cache only when the channel's cached
 * range holds the timestamp and enough messages on each side. If the API call fails while
 * context.isStarted() is true, it falls back to the cache. checkHugeGap sends its own request and
 * reads the JSON reply through the private asOrNull and getAsOrNull helpers at the end of the
 * file.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Holds the channel and the default list params that the loads share. loadNext, loadPrevious and
 * loadNextFromCacheByEnd change sizes only on a copy of defaultParams.
 */
class MessageRepository(
    val context: SdkClient,
    @JvmField val channel: GroupChannel,
    @JvmField val defaultParams: MessageListParams,
    val dataSource: ChannelManager,
    val remoteApi: ChannelOperations
) {

    /**
     * Built once at construction, from the same context, channel, remote API and default params
     * that the loads use.
     */
    @JvmField val changeLogsPager = ClogPipeline(context, channel, remoteApi, defaultParams)

    /**
     * Loads cached messages starting at [ts], page by page, until a page holds fewer
     * messages than the next result size.
     */
    public fun loadNextFromCacheByEnd(ts: Long): List<BaseMessage> {
        LogHelper.logFormatted(">> MessageRepository::loadNextFromCacheByEnd() ts=$ts")
        var newTs = ts
        val list = mutableListOf<BaseMessage>()
        do {
            // Each round uses fresh next-only params, and they are inclusive so that a message
            // created exactly at newTs is read again.
            val inclusiveParams = defaultParams.copy().apply {
                prevResultSize = 0
                isInclusive = true
            }
            val _messages = loadMessagesFromCache(newTs, channel, inclusiveParams)
            list += _messages

            // A round continues only when it filled a whole page. For example, with nextResultSize
            // 20, a count of 20 loops again from the last message's createdAt, and a count of 7
            // ends the loop.
            val messageInChunk = inclusiveParams.countFromTimestamp(_messages, newTs)
            val hasMoreResult = messageInChunk >= inclusiveParams.nextResultSize

            // On an empty page newTs stays the same, so the loop's end depends only on
            // hasMoreResult.
            if (_messages.isNotEmpty()) {
                val lastItem = _messages.last()
                newTs = lastItem.createdAt
            }
        } while (hasMoreResult)

        return list
    }

    @Throws(Exception::class)
    fun loadMessagesWithoutCache(baseChannel: BaseChannel, ts: Long, params: MessageListParams): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadMessagesWithoutCache()")
        // When started, the request uses a copy whose filter has all four flags set. The caller's
        // own params.filter is applied to the results afterwards by updateMessageTimestamps.
        val squashParams = (if (context.isStarted()) params.copy().apply {
            filter = MessagePayloadFilter(
                true,
                true,
                true,
                true
            )
        } else params)
        // The fetch is anchored at ts, and its sizes and inclusiveness come from squashParams.
        val loadMessages = remoteApi.fetchMessages(baseChannel, SyncToken.Right(ts), squashParams)
        LogHelper.logFormatted(">> MessageRepository::loadMessagesWithoutCache. messages: $loadMessages")

        // Populate the local cache if any messages were loaded.
        val upsert = if (loadMessages.isNotEmpty()) {
            // The upsert runs whether or not context.isStarted() is true. Its status events are
            // returned as affected.
            dataSource.channelCache.upsertMessages(baseChannel, loadMessages)
        } else emptyList()
        LogHelper.logFormatted(">> MessageRepository::loadMessagesWithoutCache. upsertResults: $upsert")

        // Apply the caller's filter to the loaded messages.
        updateMessageTimestamps(params, loadMessages)
        // The first argument is false here and true in the cache fallback of loadMessages.
        return UpsertBatch(
            fromRemote = false,
            records = loadMessages,
            affected = upsert
        )
    }

    fun loadMessagesFromCache(ts: Long, baseChannel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        LogHelper.logFormatted(">> MessageRepository::loadMessagesFromCache()")
        // With the cache off, the result is always empty and the message cache is never touched.
        if (!context.isStarted()) return emptyList()

        val list = dataSource.channelCache.messageCache.loadFromCache(ts, baseChannel, params)
        LogHelper.logFormatted(">> MessageRepository::loadMessagesFromCache(). list: $list")

        // Applies the caller's filter to each cached message in place before returning it.
        updateMessageTimestamps(params, list)

        return list
    }

    /**
     * Asks the API whether there is a huge gap around the given range. Without a huge gap,
     * the messages around the range are returned as well.
     */
    @Throws(ChatException::class)
    fun checkHugeGap(
        gapParams: PageRequest
    ): Pair<Boolean, PageResult?> {
        LogHelper.logFormatted(
            ">> MessageRepository::checkHugeGap(). params: $gapParams"
        )
        // When started, the request carries copyForLocalCache() of the defaults, not defaultParams
        // itself.
        val params = if (context.isStarted()) defaultParams.copyForLocalCache() else defaultParams
        val gapRequest = HugeGapCheckRequest(params, gapParams, context.currentUser)
        // Blocks on get() until the request queue returns a response. A Failure is rethrown to the
        // caller.
        when (val response = context.requestQueue.send(gapRequest).get()) {
            is Response3.Success -> {
                val json = response.value as JsonObject2?
                val isHugeGap = json?.getAsOrNull<Boolean>("is_huge_gap") ?: false

                // Messages are parsed only when the reply does not report a huge gap. A missing or
                // non-boolean is_huge_gap counts as no gap.
                if (!isHugeGap) {
                    // Array entries that are not JSON objects are dropped, and so is any entry for
                    // which createMessage returns null.
                    val prevMessages = (json!!.getAsOrNull<JsonArrayWrapper>("prev_messages")
                        ?.mapNotNull { it.asOrNull<JsonObject2>() }
                        ?: emptyList())
                        .mapNotNull { jsonObject ->
                            BaseMessage.createMessage(
                                context,
                                dataSource,
                                jsonObject,
                                channel.url,
                                ChannelType.GROUP
                            )
                        }

                    val nextMessages = (json.getAsOrNull<JsonArrayWrapper>("next_messages")
                        ?.mapNotNull { it.asOrNull<JsonObject2>() }
                        ?: emptyList())
                        .mapNotNull { jsonObject ->
                            BaseMessage.createMessage(
                                context,
                                dataSource,
                                jsonObject,
                                channel.url,
                                ChannelType.GROUP
                            )
                        }

                    // Missing or unreadable hasmore flags default to false.
                    val prevHasMore = json.getAsOrNull<Boolean>("prev_hasmore") ?: false
                    val nextHasMore = json.getAsOrNull<Boolean>("next_hasmore") ?: false

                    val affected = ArrayList<StatusEvent>()
                    // Only super group channels upsert the parsed messages here. For other
                    // channels, affected stays empty.
                    if (channel.isSuperGroup) {
                        if (prevMessages.isNotEmpty()) {
                            affected.addAll(dataSource.channelCache.upsertMessages(channel, prevMessages))
                        }
                        if (nextMessages.isNotEmpty()) {
                            affected.addAll(dataSource.channelCache.upsertMessages(channel, nextMessages))
                        }
                    }
                    // The filter comes from defaultParams, because this method takes no
                    // MessageListParams.
                    updateMessageTimestamps(defaultParams, prevMessages)
                    updateMessageTimestamps(defaultParams, nextMessages)
                    return false to PageResult(prevMessages, nextMessages, prevHasMore, nextHasMore, affected)
                }
            }

            is Response3.Failure -> throw response.error
        }
        // Reached when the reply reports a huge gap: true with no page.
        return true to null
    }

    /**
     * Loads messages around [ts]. The cache answers when it fully covers the requested range,
     * otherwise the messages are fetched from the API and upserted.
     */
    @Throws(Exception::class)
    fun loadMessages(groupChannel: GroupChannel, ts: Long, params: MessageListParams): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadMessages()")
        if (context.isStarted()) {
            // The cache is tried only when ts lies inside the cached range. For example, with
            // minTs 100 and maxTs 500, ts 300 reads the cache and ts 600 goes straight to the API.
            val channelState = groupChannel.channelState
            if (channelState != null
                && channelState.minTs <= ts
                && channelState.maxTs >= ts
            ) {
                val messageFromCache = loadMessagesFromCache(ts, groupChannel, params)
                LogHelper.logFormatted(">> MessageRepository::loadMessages(). messageFromCache: $messageFromCache")
                // The channel state must also report that it covers the list that was read.
                if (groupChannel.channelState?.covers(messageFromCache) == true) {
                    var withInChunk = true
                    if (params.nextResultSize > 0) {
                        // Messages created exactly at ts count on neither side. For example, with
                        // nextResultSize 10 and only 6 messages after ts, withInChunk becomes
                        // false and the API is used.
                        val nextInChunk = messageFromCache.count { it.createdAt > ts }
                        if (nextInChunk < params.nextResultSize) {
                            LogHelper.logFormatted(">> MessageRepository::loadMessages(). message in chunk less than limit.")
                            withInChunk = false
                        }
                    }
                    if (params.prevResultSize > 0) {
                        val prevInChunk = messageFromCache.count { it.createdAt < ts }
                        if (prevInChunk < params.prevResultSize) {
                            LogHelper.logFormatted(">> MessageRepository::loadMessages(). prev message in chunk less than limit.")
                            withInChunk = false
                        }
                    }
                    if (withInChunk) {
                        LogHelper.logFormatted(">> MessageRepository::loadMessages(). db messages within chunk.")
                        // A cache hit returns no affected events and marks the batch false.
                        return UpsertBatch(false, messageFromCache)
                    }
                }
            }
        }

        return try {
            // Reached on a cache miss, when the cache is off, or when the cached range is too
            // short.
            val staticRequests = loadMessagesWithoutCache(groupChannel, ts, params)
            Logger3.logInfoFormatted(
                "++ load messages result size : ${staticRequests.records.size}"
            )
            staticRequests
        } catch (e: Exception) {
            // With local caching on, a failed API call falls back to the cache.
            if (!context.isStarted()) {
                // With the cache off there is nothing to fall back to, so the API error reaches
                // the caller.
                throw e
            }
            val messages = loadMessagesFromCache(ts, groupChannel, params)
            // Cached messages returned after an API failure are marked true.
            val res = UpsertBatch(true, messages)
            Logger3.logInfoFormatted("++ load messages result size : ${res.records.size}")
            res
        }
    }

    @Throws(Exception::class)
    fun loadNext(
        ts: Long,
        immediate: Boolean,
        isInclusive: Boolean,
        nextSize: Int
    ): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadNext()")
        // A prevResultSize of 0 asks only for messages after ts, nextSize of them.
        val next = defaultParams.copy().apply {
            prevResultSize = 0
            this.isInclusive = isInclusive
            nextResultSize = nextSize
        }
        // Either immediate or a stopped cache skips the cache check entirely.
        return if (!context.isStarted() || immediate) {
            loadMessagesWithoutCache(channel, ts, next)
        } else {
            loadMessages(channel, ts, next)
        }
    }

    @Throws(Exception::class)
    fun loadPrevious(ts: Long, immediate: Boolean, isInclusive: Boolean, prevSize: Int): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadPrevious()")
        // The mirror of loadNext: a nextResultSize of 0 asks only for messages before ts.
        val params = defaultParams.copy().apply {
            nextResultSize = 0
            this.isInclusive = isInclusive
            prevResultSize = prevSize
        }
        return if (!context.isStarted() || immediate) {
            loadMessagesWithoutCache(channel, ts, params)
        } else {
            loadMessages(channel, ts, params)
        }
    }

    @Throws(Exception::class)
    fun loadPreviousWithoutCache(
        ts: Long, size: Int
    ): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadPreviousWithoutCache()")
        // Always exclusive of ts and always straight to the API.
        return loadPrevious(ts, true, false, size)
    }

    @Throws(Exception::class)
    fun loadNextWithoutCache(ts: Long, size: Int): UpsertBatch {
        LogHelper.logFormatted(">> MessageRepository::loadNextWithoutCache()")
        // Always exclusive of ts and always straight to the API.
        return loadNext(ts, true, false, size)
    }


    /** The list params of the repository (defaultParams). */
    @JvmField val params: MessageListParams = defaultParams

    /** loadPreviousWithoutCache under the name the gap loaders use. */
    @Throws(Exception::class)
    fun loadPreviousWithoutCache2(ts: Long, size: Int): UpsertBatch = loadPreviousWithoutCache(ts, size)

    /** The cached messages around [ts] (before and after, as [params] asks). */
    fun loadPreviousAndNextFromCache(ts: Long, channel: GroupChannel, params: MessageListParams): List<BaseMessage> =
        loadMessagesFromCache(ts, channel, params)

    companion object {
        // Applies params.filter to every message in list in place. An empty list does nothing.
        private fun updateMessageTimestamps(params: MessageListParams, list: List<BaseMessage>) {
            list.forEach {
                it.applyFilter(params.filter)
            }
        }
    }
}

/**
 * Converts this element to [T], or returns null when it can't be converted.
 */
private inline fun <reified T : Any> JsonElement2.asOrNull(): T? = try {
    // Picks the accessor that matches T's class and returns null for any T not listed. An accessor
    // that throws on a mismatched element is caught below and also yields null.
    when (T::class) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject2::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArrayWrapper::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        // Asking for the base element type returns the element itself, without conversion.
        JsonElement2::class -> this as T
        else -> null
    }
} catch (e: Exception) {
    // JSON nulls are expected misses and are not logged. Other mismatches log the expected type
    // and the actual element.
    if (this !is JsonNull) {
        LogHelper.logFormatted("Json parse expected : ${T::class.java.simpleName}, actual: $this")
    }
    null
}

/**
 * Returns the value under [key] as [T], or null when it is missing or can't be converted.
 */
private inline fun <reified T : Any> JsonObject2.getAsOrNull(key: String): T? {
    // A missing key yields null without logging.
    if (!has(key)) return null
    return try {
        // Primitives go through asOrNull. Objects and arrays are cast directly, and because T is
        // reified a wrong type throws and ends in the catch below. A JSON null value falls to else
        // and yields null.
        when (get(key)) {
            is JsonPrimitive -> this[key].asOrNull<T>()
            is JsonObject2 -> get(key) as T
            is JsonArrayWrapper -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
    }
}
