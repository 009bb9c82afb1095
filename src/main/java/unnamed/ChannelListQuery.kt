/*
 * Pages through a server-side list query and turns each page into a list of BaseMessage objects.
 * Each loadNext call checks the loading and hasNext flags, then sends a ChannelListRequest through
 * context.requestQueue. That request combines the filters fixed at construction with the stored
 * cursor. The asynchronous response goes to handleResponse, which updates the cursor, hasNext and
 * totalCount, parses each result item and reports through runOnHandler. The two private JSON
 * helpers at the end read typed values and return null instead of throwing.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Filters are copied from params once and never change. endCursor, hasNext and totalCount are the
 * paging state, and only responses update them.
 */
internal class ChannelListQuery(
    private val context: SdkClient,
    private val channelManager: ChannelManager,
    params: ChannelListQueryParams
) {
    /**
     * The order in which the query results are sorted.
     */
    enum class Order(val value: String) {
        SCORE("score"),
        TIMESTAMP("ts");

        companion object
    }

    var loading: Boolean = false
        private set
    /**
     * Null until the first successful response, so the first request is sent with no cursor.
     */
    private var endCursor: String? = null
    var hasNext: Boolean = true
        private set
    /**
     * Stays at -1 until a successful response arrives. After that it is total_count, or 0 when the
     * response omits it.
     */
    var totalCount: Int = -1
        private set

    private val includeEmptyChannels: Boolean = params.includeEmptyChannels
    val includePreview: Boolean = params.includePreview
    val limit: Int = params.limit
    val createdAfter: Long = params.createdAfter
    val createdBefore: Long = params.createdBefore
    private val userId: String? = params.userId
    private val keyword: String? = params.keyword
    val nicknameFilter: String? = params.nicknameFilter
    val order: Order = params.order
    val showEmpty: Boolean = params.showEmpty

    // Callers get a copy, never the stored list.
    val channelUrls: List<String>? = params.channelUrls
        get() = field?.toList()

    /**
     * Synchronized makes the check-then-set of loading atomic, so two threads cannot both start a
     * request. A call made while a request is pending gets error 800170. A call made after the
     * last page gets an empty list and no error, and sends nothing.
     */
    @Synchronized
    fun loadNext(callback: CompletionCallback?) {
        if (this.loading) {
            runOnHandler(callback, QueryInProgressCallback)
            return
        }

        if (!this.hasNext) {
            runOnHandler(callback, EmptyListCallback)
            return
        }

        // Set before sending and cleared only in handleResponse, on both success and failure, so
        // calls are rejected until the response is handled.
        this.loading = true

        // channelUrls goes through its getter here, so the request gets a copy of the list.
        val requestData = ChannelListRequest(
            userId = userId,
            keyword = keyword,
            nicknameMatches = nicknameFilter,
            channelUrls = channelUrls,
            limit = limit,
            token = null,
            cursor = endCursor,
            customType = null,
            createdAfter = createdAfter,
            createdBefore = createdBefore,
            order = order.value,
            includeEmptyChannel = includeEmptyChannels,
            includePreviewMessage = includePreview,
            showFrozen = showEmpty,
            poll = context.currentUser
        )
        context.requestQueue.send(requestData, null) { response ->
            handleResponse(this, callback, response)
        }
    }

    /**
     * Singleton function objects that runOnHandler invokes with the caller's callback.
     */
    private object QueryInProgressCallback: (CompletionCallback) -> Unit {
        override fun invoke(callback: CompletionCallback) {
            callback.onResult(null,
                ApiException(
                    "Query in progress.",
                    800170
                )
            )
        }
    }

    private object EmptyListCallback: (CompletionCallback) -> Unit {
        override fun invoke(callback: CompletionCallback) {
            callback.onResult(emptyList(), null)
        }
    }

    companion object {
        /**
         * Kept in the companion but given the query explicitly, so it can write the query's
         * private paging fields.
         */
        fun handleResponse(
            query: ChannelListQuery,
            callback: CompletionCallback?,
            response: Response3<*>
        ) { when(response) {
            is Response3.Success -> {
                val json = response.value as JsonObject2

                // Overwritten on every success, with null when end_cursor is absent.
                query.endCursor = json.getValueAs<String>("end_cursor")

                // When response does not have `has_next`,
                // then have `has_next` only when `end_cursor` is not null or empty.
                val hasNext = !query.endCursor.isNullOrEmpty()
                // An explicit has_next wins. Otherwise, end_cursor "abc" gives true, while a
                // missing or empty end_cursor gives false.
                query.hasNext = json.getValueAs<Boolean>("has_next") ?: hasNext

                query.totalCount = json.getValueAs<Int>("total_count") ?: 0

                // A missing or non-array results value yields an empty page. Array elements that
                // are not objects are dropped.
                val list = json.getValueAs<JsonArrayWrapper>("results")
                    ?.mapNotNull { e -> e.getAs<JsonObject2>() }
                    ?: emptyList()

                val channelList = mutableListOf<BaseMessage>()
                for (item in list) {
                    var message: BaseMessage? = null
                    // A failure in any one item (a missing channel, channel_url or channel_type,
                    // or an exception from fromJson) is logged and skips only that item.
                    try {
                        item.asJsonObject.let {
                            val channelJson = it.getValueAs<JsonObject2>("channel")
                                ?: throw MissingFieldException(
                                    missingFieldMessage(
                                        JsonObject2::class.java.simpleName,
                                        "channel",
                                        it
                                    )
                                )

                            val channelUrl = channelJson.getValueAs<String>("channel_url")
                                ?: throw MissingFieldException(
                                    missingFieldMessage(
                                        String::class.java.simpleName,
                                        "channel_url",
                                        channelJson
                                    )
                                )

                            val channelType = channelJson.getValueAs<String>("channel_type")
                                ?: throw MissingFieldException(
                                    missingFieldMessage(
                                        String::class.java.simpleName,
                                        "channel_type",
                                        channelJson
                                    )
                                )

                            message = BaseMessage.fromJson(
                                query.context,
                                query.channelManager,
                                item,
                                channelUrl,
                                ChannelType.fromValue(channelType)
                            )
                        }
                    } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                    }

                    // Only items that parsed successfully are added, so the page can hold fewer
                    // entries than results.
                    message?.let(channelList::add)
                }
                // Cleared before the callback is scheduled, so a callback that calls loadNext
                // again is not rejected as in progress.
                query.loading = false
                runOnHandler(callback) { it.onResult(channelList, null) }
            }
            is Response3.Failure -> {
                // The cursor and hasNext are left unchanged, so the next loadNext requests the
                // same page again.
                query.loading = false
                runOnHandler(callback) { it.onResult(null, response.error) }
            }
        }}
    }
}

/**
 * Converts this element to [T], or returns null when it cannot be converted.
 */
private inline fun <reified T : Any> JsonElement2.getAs(): T? {
    // Picks the accessor that matches the reified T. Types not in the list give null. If the
    // accessor throws, the exception is caught and null is returned. This is logged unless the
    // element is JsonNull.
    return try {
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
            JsonElement2::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        if (this !is JsonNull) {
            LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}

/**
 * Reads the value at [key] as [T], or returns null when it is missing or cannot be read.
 */
private inline fun <reified T : Any> JsonObject2.getValueAs(key: String): T? {
    // An absent key returns null without logging.
    if (!has(key)) return null
    return try {
        // Primitives are converted through getAs. Objects and arrays are cast straight to T, so
        // asking for the wrong type, such as String on an object, throws a ClassCastException that
        // is caught below. Any other element, such as JsonNull, gives null.
        when (get(key)) {
            is JsonPrimitive -> get(key).getAs<T>()
            is JsonObject2 -> get(key) as T
            is JsonArrayWrapper -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
    }
}
