package unnamed

import unnamed.LogHelper.logDebugThrowable
import unnamed.LogHelper.logFormatted

/**
 * Wraps one thumbnail entry read from a JSON object; each dimension and the URL are pulled once at
 * construction, and a missing or unreadable key falls back to a default instead of failing.
 */
class Thumbnail(
    val auth: SdkClient,
    obj: JsonObject2,
    val requireAuth: Boolean
) {
    /**
     * The requested bounds default to 0 when absent, while the real sizes below default to -1, so
     * a caller can tell an unknown real size from a zero bound.
     */
    var maxWidth: Int = readInt(obj, "width") ?: 0
    var maxHeight: Int = readInt(obj, "height") ?: 0
    var realWidth: Int = readInt(obj, "real_width") ?: -1
    var realHeight: Int = readInt(obj, "real_height") ?: -1
    var plainUrl: String = readString(obj, "url") ?: ""

    /**
     * The whole if-expression is the right operand of the plus, so with requireAuth true and
     * baseUrl "b" the result is plainUrl + "?auth=b"; otherwise it is plainUrl unchanged.
     */
    fun getSecureUrl(): String {
        return plainUrl + if (requireAuth) "?auth=" + this.auth.baseUrl else ""
    }

    // Non-primitive values fail the cast and are logged by the outer catch.
    private fun readInt(
        obj: JsonObject2,
        key: String
    ): Int? {
        // Returns null without logging when the key is absent, so a missing field silently takes
        // the property default.
        return if (!obj.has(key)) {
            null
        } else {
            try {
                when (obj.get(key)) {
                    is JsonPrimitive -> {
                        val ele: JsonElement2 = obj.get(key)
                        try {
                            // A conversion failure is caught here, logged with the offending
                            // element and turned into null, so the property default applies.
                            ele.asInt
                        } catch (e: Exception) {
                            if (ele !is JsonNull) {
                                logFormatted("Json parse expected : Integer, actual: $ele")
                            }
                            null
                        }
                    }

                    is JsonObject2 -> obj.get(key) as Int
                    is JsonArrayWrapper -> obj.get(key) as Int
                    else -> null
                }
            } catch (e: Exception) {
                // Any other exception, including failed casts, is logged and yields null rather
                // than escaping the constructor.
                logDebugThrowable(e)
                null
            }
        }
    }

    private fun readString(
        obj: JsonObject2,
        key: String
    ): String? {
        // Same lookup and fallback rules as readInt, converting with asString instead.
        return if (!obj.has(key)) {
            null
        } else {
            try {
                when (obj.get(key)) {
                    is JsonPrimitive -> {
                        val ele: JsonElement2 = obj.get(key)
                        try {
                            ele.asString
                        } catch (e: Exception) {
                            if (ele !is JsonNull) {
                                logFormatted("Json parse expected : String, actual: $ele")
                            }
                            null
                        }
                    }

                    is JsonObject2 -> obj.get(key) as String
                    is JsonArrayWrapper -> obj.get(key) as String
                    else -> null
                }
            } catch (e: Exception) {
                logDebugThrowable(e)
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a Thumbnail.
        if (javaClass != other?.javaClass) return false

        other as Thumbnail

        // The auth client is not compared, so thumbnails built from the same JSON through
        // different clients are equal.
        if (requireAuth != other.requireAuth) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (realWidth != other.realWidth) return false
        if (realHeight != other.realHeight) return false
        if (plainUrl != other.plainUrl) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, leaving out auth, so equal thumbnails always
     * share a hash code.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(
            maxWidth,
            maxHeight,
            realWidth,
            realHeight,
            plainUrl,
            requireAuth
        )
    }

    /**
     * The auth client is left out of the text.
     */
    override fun toString(): String {
        return "Thumbnail(" +
                "requireAuth=$requireAuth, " +
                "maxWidth=$maxWidth, " +
                "maxHeight=$maxHeight, " +
                "realWidth=$realWidth, " +
                "realHeight=$realHeight, " +
                "plainUrl='$plainUrl')"
    }

}
