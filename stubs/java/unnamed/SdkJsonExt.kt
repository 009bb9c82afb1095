@file:JvmName("SdkJsonExt")

package unnamed

import java.math.BigDecimal
import java.math.BigInteger

/*
 * Stands in for the chat SDK's JSON reading helpers (not served): typed reads of a JSON object's
 * fields that give null instead of throwing, and the message a missing field is reported with.
 */

/** The message of a MissingFieldException for a field [key] of [json] that isn't a [type]. */
fun missingFieldMessage(type: String, key: String, json: JsonObject2): String =
    "Json parse expected : $type, actual: ${if (json.has(key)) json.get(key) else "(none)"} for key '$key' in $json"

/** This element as [T]; null when it is JSON null or of another kind. */
inline fun <reified T> JsonElement2.safeGet(): T? {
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
            LogHelper.logFormatted("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }
}

/** The field [key] as [T]; null when it is missing, JSON null or of another kind. */
inline fun <reified T> JsonObject2.safeGet(key: String): T? =
    if (has(key)) get(key)?.safeGet<T>() else null

/** Puts [value] under [key] unless it is null. */
fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    }
}
