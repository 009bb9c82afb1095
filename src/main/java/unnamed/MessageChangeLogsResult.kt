package unnamed

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Everything is parsed once in the constructor. It throws MissingFieldException when "next" or
 * "has_more" is absent, or when any deleted entry lacks "message_id", so no partially built result
 * escapes.
 */
class MessageChangeLogsResult(
    internal val context: SdkClient,
    private val channelManager: ChannelManager,
    channel: BaseChannel?,
    private val response: JsonObject2,
) {
    val updatedMessages = mutableListOf<BaseMessage>()
    val deletedMessageIds = mutableListOf<Long>()
    val token: String
    val hasMore: Boolean
    /**
     * This is the largest of createdAt and updatedAt over the parsed updated messages and
     * deleted_at over the deleted entries, or 0 when there are none. For example, updated
     * (createdAt 100, updatedAt 150) plus deleted_at 120 gives 150.
     */
    val latestUpdatedTs: Long

    init {
        // The lock is local, so it only orders access to latestUpdatedTs_ within this constructor
        // call.
        val lock = Any()
        token = response.getOrNull<String>("next")
            ?: throw MissingFieldException(
                missingFieldMessage(String::class.java.simpleName, "next", response)
            )
        hasMore = response.getOrNull<Boolean>("has_more")
            ?: throw MissingFieldException(
                missingFieldMessage(
                    Boolean::class.javaObjectType.simpleName,
                    "has_more",
                    response
                )
            )
        var latestUpdatedTs_ = 0L

        // A missing "updated" array becomes an empty list, and elements that aren't JSON objects
        // are dropped by mapNotNull.
        for (json in response.getOrNull<JsonArrayWrapper>("updated")?.mapNotNull { it.convertOrNull<JsonObject2>() } ?: listOf()) {
            // channel must be non-null once at least one updated object is present, because
            // channel!! is evaluated per entry. Entries for which fromJson returns null are
            // skipped and don't affect the timestamp.
            val parsed = BaseMessage.fromJson(
                this.context,
                this.channelManager,
                json,
                channel!!.url,
                channel.channelType
            ) ?: continue

            synchronized(lock) {
                latestUpdatedTs_ = Math.max(
                    latestUpdatedTs_,
                    Math.max(parsed.createdAt, parsed.updatedAt)
                )
            }
            updatedMessages.add(parsed)
        }

        for (json in response.getOrNull<JsonArrayWrapper>("deleted")?.mapNotNull { it.convertOrNull<JsonObject2>() } ?: listOf()) {
            // deleted_at is optional, and an entry without it leaves the running maximum
            // unchanged.
            val value = json.getOrNull<Long>("deleted_at")
            if (value != null) {
                synchronized(lock) {
                    if (latestUpdatedTs_ < value) {
                        latestUpdatedTs_ = value
                    }
                }
            }
            // Unlike deleted_at, message_id is mandatory, and one bad entry aborts the whole
            // result.
            val messageId = json.getOrNull<Long>("message_id")
                ?: throw MissingFieldException(
                    missingFieldMessage(
                        Long::class.javaObjectType.simpleName,
                        "message_id",
                        json
                    )
                )
            deletedMessageIds.add(messageId)
        }
        latestUpdatedTs = synchronized(lock) { latestUpdatedTs_ }
    }

    override fun toString(): String {
        return StringBuilder()
            .append("MessageChangeLogsResult{")
            .append("response=").append(response)
            .append(", updatedMessages=").append(updatedMessages)
            .append(", deletedMessageIds=").append(deletedMessageIds)
            .append(", token='").append(token).append('\'')
            .append(", hasMore=").append(hasMore)
            .append(", latestUpdatedTs=").append(latestUpdatedTs)
            .append('}').toString()
    }
}

/**
 * Reads [key] as [T]; returns null when the key is missing, is JSON null or can't be converted.
 */
private inline fun <reified T> JsonObject2.getOrNull(key: String): T? {
    // Checking has() first separates an absent key from a present JSON null, which falls to the
    // else branch.
    if (!has(key)) return null
    return try {
        // Because T is reified, the object and array cast is checked, so a mismatch throws
        // ClassCastException and ends up as null.
        when (val element = get(key)) {
            is JsonPrimitive -> element.convertOrNull<T>()
            is JsonObject2, is JsonArrayWrapper -> element as T
            else -> null
        }
    } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
    }
}

/**
 * Converts this element to [T], or returns null (logging the mismatch) when that fails.
 */
private inline fun <reified T> JsonElement2.convertOrNull(): T? {
    return try {
        // Types outside this list return null directly without logging, since only a thrown
        // conversion reaches the catch.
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
        // Failures on JsonNull are treated as an ordinary absent value and stay silent, while
        // other mismatches are logged with the expected type.
        if (this !is JsonNull) {
            LogHelper.logFormatted("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}
