/*
 * Turns a raw EROR command into an error value by reading "code" as a number and "message" as text
 * from the JSON held by the base command, then wrapping both into an ApiException. A missing,
 * JSON-null or unreadable field never throws out of construction: it is logged and replaced by 0
 * for the code or "" for the message.
 */
package unnamed

class ApiErrorResponse(rawJson: String?) : BaseCommand(CommandType.EROR, rawJson) {
    /**
     * For example {"code": 400} gives 400; {"code": "abc"} makes asInt throw, which is logged and
     * gives 0; with no "code" key, or no parsed JSON at all, the result is also 0.
     */
    @JvmField val code: Int = json?.let { obj ->
        if (obj.has("code")) {
            try {
                when (obj.get("code")) {
                    is JsonPrimitive -> {
                        val element = obj.get("code")
                        try {
                            element.asInt
                        } catch (ex: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + Int::class.javaObjectType.simpleName + ", actual: " + element
                                )
                            }
                            null
                        }
                    }
                    // Objects and arrays cannot be read as a number; the failed cast ends in the fallback below.
                    is JsonObject2 -> obj.get("code") as Int
                    is JsonArrayWrapper -> obj.get("code") as Int
                    else -> null
                }
            } catch (ex: Exception) {

                // Exceptions from the failed casts in the object and array branches land here and
                // are logged, so the code falls back to 0.
                LogHelper.logDebugThrowable(ex)

                null
            }
        } else {
            null
        }
    } ?: 0

    /**
     * Kotlin runs property initializers in declaration order, so code must stay declared above
     * this line; placed below, failure would read the field's default 0 instead of the parsed
     * code.
     */
    val failure: ApiException = ApiException(json?.let { obj ->
        if (obj.has("message")) {
            try {
                when (obj.get("message")) {
                    is JsonPrimitive -> {
                        val element = obj.get("message")
                        try {
                            // A numeric primitive is also read as text, so {"message": 404} gives
                            // "404".
                            element.asString
                        } catch (ex: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + String::class.java.simpleName + ", actual: " + element
                                )
                            }
                            null
                        }
                    }
                    // Objects and arrays cannot be read as text; the failed cast ends in the fallback below.
                    is JsonObject2 -> obj.get("message") as String
                    is JsonArrayWrapper -> obj.get("message") as String
                    else -> null
                }
            } catch (ex: Exception) {
                LogHelper.logDebugThrowable(ex)
                null
            }
        } else {
            null
        }
    } ?: "", code)

}
