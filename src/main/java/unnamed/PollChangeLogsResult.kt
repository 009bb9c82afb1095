/*
 * Builds one page of poll change logs from a JSON response. The secondary constructor runs the
 * four companion parsers over the same object, one for each field, in argument order: updated,
 * deleted, next and has_more. Polls are therefore built before the required fields are checked.
 * The "updated" and "deleted" lists are lenient: an absent key gives an empty list, and unreadable
 * entries are dropped, with a log line unless they are JSON null. "next" and "has_more" are
 * required, so a missing or unreadable value stops construction with MissingFieldException.
 */
package unnamed

class PollChangeLogsResult(@JvmField val updatedPolls: List<Poll>, @JvmField val deletedPollIds: List<Long>, @JvmField val token: String, @JvmField val hasMore: Boolean) {

    /**
     * Throws MissingFieldException when "next" or "has_more" is absent or not readable as its type.
     */
    @Throws(MissingFieldException::class)
    constructor(context : SdkClient, response: JsonObject2) : this(
        parseUpdatedPolls(context, response),
        parseDeletedPollIds(response),
        parseNext(response),
        parseHasMore(response)
    )

    /**
     * Holds the largest updatedAt among the parsed polls, or 0 when none were parsed; for example,
     * polls updated at 5 and 9 give 9.
     */
    val latestUpdatedTs: Long = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0

    override fun toString(): String {
        return "PollChangeLogsResult{" +
                "updatedPolls=" + updatedPolls +
                ", deletedPollIds=" + deletedPollIds +
                ", token='" + token + '\'' +
                ", hasMore=" + hasMore +
                ", latestUpdatedTs=" + latestUpdatedTs +
                '}'
    }

    companion object {
        /**
         * Returns the array stored under key, or null when the key is absent or the value is not
         * readable as an array. A primitive is tried through asJsonArray, and a failure there is
         * logged and dropped. Any other exception is logged at debug level and also becomes null,
         * so callers treat it like an absent key.
         */
        private fun elementsOf(jsonObject: JsonObject2, key: String): JsonArrayWrapper? {
            if (!jsonObject.has(key)) return null
            return try {
                when (val element = jsonObject.get(key)) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + element)
                        null
                    }
                    // an object is not an array; the failed cast is logged below
                    is JsonObject2 -> element as JsonArrayWrapper
                    is JsonArrayWrapper -> element
                    else -> null
                }
            } catch (e: Exception) { LogHelper.logDebugThrowable(e); null }
        }

        /**
         * Keeps only the object entries, in array order, then builds one Poll from each with
         * Poll.fromJson. For example, [object, null, 3] yields one poll and a single log line for
         * the 3.
         */
        private fun parseUpdatedPolls(context : SdkClient, jsonObject: JsonObject2): List<Poll> {
            val updated = mutableListOf<JsonObject2>()
            elementsOf(jsonObject, "updated")?.forEach {
                when (it) {
                    is JsonObject2 -> updated += it
                    is JsonNull -> {}
                    else -> LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + it)
                }
            }
            return updated.map { Poll.fromJson(context, it) }
        }

        /**
         * Converts each entry with asLong and keeps the ones that succeed, in order. For example,
         * [7, null] gives [7] and logs nothing, because JSON null entries are skipped without
         * logging.
         */
        private fun parseDeletedPollIds(jsonObject: JsonObject2): List<Long> {
            val deleted = mutableListOf<Long>()
            elementsOf(jsonObject, "deleted")?.forEach {
                val pollId = try { it.asLong } catch (_: Exception) { null }
                if (pollId != null) deleted += pollId
                else if (it !is JsonNull) LogHelper.logFormatted("Json parse expected : Long, actual: $it")
            }
            return deleted
        }

        /**
         * There is no default value here. A null from any path throws MissingFieldException, whose
         * message names type String and key "next". That includes an absent key, an unreadable
         * primitive, another element kind or a caught exception.
         */
        private fun parseNext(jsonObject: JsonObject2): String {
            val next: String? = if (jsonObject.has("next")) {
                try {
                    when (val element = jsonObject.get("next")) {
                        is JsonPrimitive -> try {
                            element.asString
                        } catch (e: Exception) {
                            LogHelper.logFormatted("Json parse expected : String, actual: $element")
                            null
                        }
                        // objects and arrays are not strings; the failed cast is logged below
                        is JsonObject2, is JsonArrayWrapper -> element as String
                        else -> null
                    }
                } catch (e: Exception) { LogHelper.logDebugThrowable(e); null }
            } else null
            return next ?: throw MissingFieldException(ViewTextHelper.missingKeyMessage("String", "next", jsonObject))
        }

        /**
         * Follows the same steps as parseNext, but reads the value with asBoolean under key
         * "has_more". A value that is present but unreadable is reported the same way as a missing
         * one.
         */
        private fun parseHasMore(jsonObject: JsonObject2): Boolean {
            val hasMore: Boolean? = if (jsonObject.has("has_more")) {
                try {
                    when (val element = jsonObject.get("has_more")) {
                        is JsonPrimitive -> try {
                            element.asBoolean
                        } catch (e: Exception) {
                            LogHelper.logFormatted("Json parse expected : Boolean, actual: $element")
                            null
                        }
                        // objects and arrays are not booleans; the failed cast is logged below
                        is JsonObject2, is JsonArrayWrapper -> element as Boolean
                        else -> null
                    }
                } catch (e: Exception) { LogHelper.logDebugThrowable(e); null }
            } else null
            return hasMore ?: throw MissingFieldException(ViewTextHelper.missingKeyMessage("Boolean", "has_more", jsonObject))
        }
    }
}
