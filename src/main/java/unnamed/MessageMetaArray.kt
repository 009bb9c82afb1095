/*
 * Keeps a key with a growing list of string values and converts it to and from a Gson object with
 * "key" and "value" members. The adapter reads the key, keeps only the array entries that convert
 * to strings, and writes back through toJson. Reads and writes of the list lock on the instance.
 * Equality and hashing use only the key, so two instances with different values compare equal.
 */
package unnamed

import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A class that holds a key and a list of strings associated with that key.
 */
class MessageMetaArray(
    val key: String,
    list: List<String>
) {
    private val _value : MutableList<String> = list.copyToMutable()

    /**
     * Class for serializing and deserializing [MessageMetaArray]
     */
    class MessageMetaArrayAdapter: JsonDeserializer<MessageMetaArray>, JsonSerializer<MessageMetaArray> {
        override fun deserialize(
            jsonElement: JsonElement2,
            type: Type,
            jsonDeserializationContext: JsonDeserializationContext
        ): MessageMetaArray? {
            // Input that is not an object gives null instead of throwing.
            if(jsonElement !is JsonObject2) return null
            val jo = jsonElement.asJsonObject

            // A missing key, or one that cannot be read as a string, makes the whole result null.
            val key = jo.getAsOrNull<String>("key") ?: return null

            // A missing or non-array "value" gives an empty list. Entries whose string conversion
            // fails are dropped rather than failing the object.
            val value = jo.getAsOrNull<JsonArrayWrapper>("value")
                ?.mapNotNull { it.asTypeOrNull<String>() } ?: listOf()

            return MessageMetaArray(
                key = key,
                list = value
            )
        }

        override fun serialize(
            messageMetaArray: MessageMetaArray,
            type: Type,
            jsonSerializationContext: JsonSerializationContext
        ): JsonElement2 {
            return messageMetaArray.toJson()
        }
    }

    override fun toString(): String {
        return "MessageMetaArray(key='$key', _value=${_value})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as MessageMetaArray
        // The values are ignored here, which keeps equals consistent with hashCode.
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key.hashAll()
    }

    fun toJson(): JsonObject2 {
        val jsonObject = JsonObject2()
        jsonObject.addProperty("key", key)
        // The array is built under the lock, so it does not see a batch of adds half applied.
        jsonObject.add("value", synchronized(this) { _value.toJsonArray() })
        return jsonObject
    }

    fun addValues(list: List<String>) {
        // The lock is taken once per item, so another thread can interleave its own items or read
        // a batch that is only partly added.
        list.forEach { item ->
            synchronized(this) {
                _value.add(item)
            }
        }
    }

    fun getValue(): List<String> {
        synchronized(this) {
            return _value.copyToImmutable()
        }
    }

}

/**
 * Reads the member [key] as [T]. Primitives are converted, objects and arrays are cast;
 * any failure is logged and yields null.
 */
private inline fun <reified T> JsonObject2.getAsOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        // A member holding JSON null reaches the else branch and gives null. Conversion errors are
        // logged and swallowed.
        when (get(key)) {
            is JsonPrimitive -> this[key].asTypeOrNull<T>()
            is JsonObject2 -> this[key] as T
            is JsonArrayWrapper -> this[key] as T
            else -> null
        }
    } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
    }
}

/**
 * Converts this element to [T], or returns null when the conversion fails.
 */
private inline fun <reified T> JsonElement2.asTypeOrNull(): T? {
    return try {
        // The requested class picks the accessor. Types not listed give null without any logging.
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
        // A failed conversion of JSON null is expected, so it returns null without logging.
        if (this !is JsonNull) {
            LogHelper.logFormatted("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }
}
