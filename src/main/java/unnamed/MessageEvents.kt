/*
 * MessageEvents holds three delivery flags read from a JsonObject2 through the private getAs
 * helper, with true as the fallback for each. getAs returns null for an absent key, converts a
 * primitive value by the class of the reified type, hands back object and array values through a
 * cast, and yields null for anything else. Conversion and cast failures are logged and turned into
 * null rather than thrown.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

data class MessageEvents(
    val sendPushNotification: Boolean,
    val updateUnreadCount: Boolean,
    val updateLastMessage: Boolean
) {
    /**
     * A missing or unconvertible value leaves a flag true, so {"update_unread_count": false} gives
     * (true, false, true).
     */
    constructor(json: JsonObject2) : this(
        sendPushNotification = json.getAs<Boolean>(key = "send_push_notification") ?: true,
        updateUnreadCount = json.getAs<Boolean>(key = "update_unread_count") ?: true,
        updateLastMessage = json.getAs<Boolean>(key = "update_last_message") ?: true
    )
}

// Reads the value under [key] as T; null when the key is absent or the value can't be converted.
private inline fun <reified T> JsonObject2.getAs(key: String): T? {
    if (!has(key)) return null
    return try {
        when (get(key)) {
            is JsonPrimitive -> {
                val element = get(key)
                try {
                    // A primitive requested as a type outside this list gives null without
                    // logging.
                    when (T::class) {
                        Byte::class -> element.asByte as T
                        Short::class -> element.asShort as T
                        Int::class -> element.asInt as T
                        Long::class -> element.asLong as T
                        Float::class -> element.asFloat as T
                        Double::class -> element.asDouble as T
                        BigDecimal::class -> element.asBigDecimal as T
                        BigInteger::class -> element.asBigInteger as T
                        Char::class -> element.asCharacter as T
                        String::class -> element.asString as T
                        Boolean::class -> element.asBoolean as T
                        JsonObject2::class -> element.asJsonObject as T
                        JsonPrimitive::class -> element.asJsonPrimitive as T
                        JsonArrayWrapper::class -> element.asJsonArray as T
                        JsonNull::class -> element.asJsonNull as T
                        JsonElement2::class -> element as T
                        else -> null
                    }
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        LogHelper.logFormatted("Json parse expected : ${T::class.java.simpleName}, actual: $element")
                    }
                    null
                }
            }
            is JsonObject2 -> get(key) as T
            is JsonArrayWrapper -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
    }
}
