/*
 * Channel extends User2 with two fields that are read once from the JSON object at construction: a
 * blocked flag that defaults to false and a role parsed from a string that defaults to empty.
 * Parse failures are logged and replaced by these defaults instead of being thrown. toJson writes
 * both fields on top of the parent's output. The companion serializer rebuilds a Channel from JSON
 * using the shared SDK instance's cache context, and Creator wraps that serializer.
 */
package unnamed

open class Channel(context: SdkClient, ot: JsonObject2) : User2(context, ot) {
    @JvmField
    val isBlockedByMe: Boolean = (if (ot.has("is_blocked_by_me")) {
        try {
            when (val value = ot.get("is_blocked_by_me")) {
                is JsonPrimitive -> try {
                    value.asBoolean
                } catch (e: Exception) {
                    LogHelper.logWarn("Json parse expected : " + Boolean::class.javaObjectType.simpleName + ", actual: " + value)
                    null
                }
                // Objects and arrays are not booleans; the failing cast is logged below.
                is JsonObject2, is JsonArrayWrapper -> value as Boolean
                else -> null
            }
        } catch (e: Exception) {
            LogHelper.logDebugThrowable(e)
            null
        }
    } else {
        null
    }) ?: false

    @JvmField
    val role: RoleType = RoleType.fromValue(
        (if (ot.has("role")) {
            try {
                when (val value = ot.get("role")) {
                    is JsonPrimitive -> try {
                        value.asString
                    } catch (e: Exception) {
                        LogHelper.logWarn("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                        null
                    }
                    // Objects and arrays are not strings; the failing cast is logged below.
                    is JsonObject2, is JsonArrayWrapper -> value as String
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        } else {
            null
        }) ?: ""
    )

    /**
     * The role is written back as role.value, so the output may differ from the raw input string.
     */
    override fun toJson(): JsonObject2 = super.toJson().asJsonObject.apply {
        addBooleanProperty("is_blocked_by_me", isBlockedByMe)
        addStringProperty("role", role.value)
    }

    override fun toString(): String = super.toString() + ", Channel(isBlockedByMe=$isBlockedByMe, role=$role)"

    companion object {
        @JvmField
        val SERIALIZER: JsonSerializer<Channel> = object : JsonSerializer<Channel>() {
            override fun deserialize(jsonObject: JsonObject2) = Channel(SendbirdChat.INSTANCE.getInstance().cacheContext, jsonObject)
            override fun toTree(instance: Channel) = instance.toJson()
        }
    }


    class Creator : BaseCreator<Channel>(SERIALIZER)

}
