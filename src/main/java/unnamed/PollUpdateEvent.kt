/*
 * Wraps a poll-update JSON object, reading its id and message_id as Longs and keeping the whole
 * object for toString. fromJson reads each field through parseLongField, which logs and returns
 * null when a value cannot be read as a Long. fromJson then replaces that null with a default.
 */
package unnamed

class PollUpdateEvent(
  @JvmField val id: Long,
  @JvmField val messageId: Long,
  @JvmField val rawJson: JsonObject2
) {

  companion object {
    @JvmStatic
    fun fromJson(obj: JsonObject2): PollUpdateEvent {
      // A missing or unreadable id becomes -1, while message_id below falls back to 0 instead.
      val id = if (obj.has("id")) parseLongField(obj, "id") ?: -1L
               else -1L
      val messageId = if (obj.has("message_id")) parseLongField(obj, "message_id") ?: 0L
                      else 0L
      return PollUpdateEvent(id, messageId, obj)
    }

    // Reads a field as Long; only primitives are converted, objects and arrays are cast directly
    private fun parseLongField(json: JsonObject2, fieldName: String): Long? {
      return try {
        val elm = json.get(fieldName)
        when (elm) {
          is JsonObject2 -> json.get(fieldName) as Long
          is JsonArrayWrapper -> json.get(fieldName) as Long
          is JsonPrimitive -> {
            val value: JsonElement2 = json.get(fieldName)
            try {
              value.asLong
            } catch (e: Exception) {
              // A JSON null also fails asLong, but it is treated as a plain absence, so only other
              // values are logged.
              if (value !is JsonNull) {
                LogHelper.logFormatted("Json parse expected : Long, actual: $value")
              }
              null
            }
          }
          else -> null
        }
      } catch (e: Exception) {
        LogHelper.logDebugThrowable(e)
        null
      }
    }

  }

  override fun toString(): String {
    return "PollUpdateEvent(rawJson=$rawJson)"
  }
}
