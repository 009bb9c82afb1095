/*
 * Holds an emoji key and URL read from a JSON object, each defaulting to an empty string when
 * absent or unreadable. Equality and hashing use only the key, so two emojis with key "smile" but
 * different URLs are equal.
 */
package unnamed

class Emoji(obj: JsonObject2) {
    val key: String = parseString(obj, "key") ?: ""
    val url: String = parseString(obj, "url") ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as Emoji

        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(key)
    }

    override fun toString(): String {
        return "Emoji(key='$key', url='$url')"
    }

    private fun parseString(obj: JsonObject2, name: String): String? {
        if (!obj.has(name)) {
            return null
        }

        try {
            // A primitive value is read with asString. If reading fails, null is returned, and the
            // failure is logged unless the value is JsonNull. Any type not listed here yields
            // null.
            when (obj.get(name)) {
                is JsonPrimitive -> {
                    val value = obj.get(name)
                    return try {
                        value.asString
                    } catch (e: Exception) {
                        if (value !is JsonNull) {
                            LogHelper.logFormatted("Json parse expected : String, actual: $value")
                        }
                        null
                    }
                }
                is JsonObject2, is JsonArrayWrapper -> {
                    return obj.get(name) as String
                }
                else -> return null
            }
        } catch (e: Exception) {
            LogHelper.logDebugThrowable(e)
        }
        return null
    }
}
