/*
 * Represents a user-sent chat message that carries translations, an optional poll with its
 * options, and the params it was sent with. It can be built from a locally sent request or from
 * JSON. The params constructor makes a pending message with a fresh id and timestamp. The JSON
 * constructor reads each optional key leniently, logging and falling back to null or empty on a
 * shape mismatch. Translations are resolved on every read, and toJsonObject writes that resolved
 * view back, so a round trip stores the resolved map.
 */
package unnamed

import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams

class UserMessage : BaseMessage {
    /**
     * Language code to translated text, read only by the JSON constructor. A value is null where
     * it was not a string, and "" where only a target language was known. Empty for locally
     * created messages.
     */
    val storedTranslations: Map<String, String?>

    // Target languages from the create params take precedence over the stored translations.
    val translations: Map<String, String?>
        get() = userMessageCreateParams?.translationTargetLanguages?.associateWith { "" }
            ?: scheduledUserMessageParams?.translationTargetLanguages?.associateWith { "" }
            ?: storedTranslations

    /**
     * Fixed at construction. It is empty for locally created messages; for parsed ones it holds
     * the keys of translations at that moment. Later param changes don't update it, though
     * toString and translations check the params first.
     */
    val translationTargetLanguages: List<String>

    /**
     * Poll options read from the "plugins" array. It is null, not empty, when the key is absent or
     * unreadable, and always null for locally created messages.
     */
    val plugins: List<PollOption>?

    @JvmField var poll: Poll?

    /** Java callers read the poll through a getter. */
    fun getPoll(): Poll? = poll

    /**
     * Params used to send this message. They are kept after sending, but createParams hides them
     * once the message succeeds. Restored from the "params" key when parsed.
     */
    var userMessageCreateParams: UserMessageCreateParams?

    override fun getMessageType(): String = MessageType.USER.value

    /** Java callers' name for [updatePoll]. */
    fun applyPollUpdate(newPoll: Poll): Boolean = updatePoll(newPoll)

    /**
     * Replaces the poll only when it belongs to this message and is not older than the current
     * one, and returns whether it did. Equal timestamps are accepted: with a stored updatedAt of
     * 100, a poll at 100 replaces it and one at 99 is rejected.
     */
    fun updatePoll(newPoll: Poll): Boolean {
        if (messageId != newPoll.messageId) {
            LogHelper.logWarn("Poll is not changed because the messageId doesn't match. Poll.messageId: " + newPoll.messageId + ", messageId: " + messageId)
            return false
        }

        // The elvis binds before the comparison, so with no poll yet the new poll is compared
        // against -1 and any non-negative updatedAt is accepted.
        if (newPoll.updatedAt < poll?.updatedAt ?: -1L) {
            LogHelper.logWarn("Poll is not changed because the poll is outdated. $newPoll")
            return false
        }

        poll = newPoll
        return true
    }

    /**
     * Non-null only when scheduledInfo carries params of the user-message kind; other kinds of
     * params give null through the safe cast.
     */
    val scheduledUserMessageParams: ScheduledUserMessageCreateParams?
        get() = scheduledInfo?.scheduledMessageParams as? ScheduledUserMessageCreateParams

    /**
     * Params are withheld whenever sendingStatus is SUCCEEDED, even if userMessageCreateParams
     * is present.
     */
    override fun createParams(): BaseMessageCreateParams? =
        if (sendingStatus == SendStatus.SUCCEEDED) null
        else userMessageCreateParams

    /**
     * Builds an outgoing message from send params, with a new id from ApiUtils.nextId, the current
     * time and PENDING status.
     */
    constructor(context: SdkClient, channelManager: ChannelManager, channel: BaseChannel, params: UserMessageCreateParams) :
            super(
                context,
                channelManager,
                channel,
                ApiUtils.nextId(),
                System.currentTimeMillis(),
                context.currentUser.let { user ->
                    val role = channel.channelParams
                    // The value passed to the base class is the current user's JSON with "role"
                    // set from channel.channelParams. It is null when there is no current user or
                    // its JSON is null.
                    val json = user?.toJsonObject()
                    if (user != null && json != null) {
                        json.addProperty("role", role.value)
                        Channel(user.context, json)
                    } else {
                        null
                    }
                },
                SendStatus.PENDING
            ) {
        userMessageCreateParams = params
        plugins = null
        storedTranslations = emptyMap()
        translationTargetLanguages = emptyList()
        poll = null
    }

    /**
     * Builds a message from JSON. Each optional key follows the same pattern: a missing key gives
     * null, and an element of the wrong shape is tried as a conversion and logged on failure. Any
     * exception is debug-logged and swallowed, so a malformed field drops to null instead of
     * throwing here.
     */
    constructor(context: SdkClient, channelManager: ChannelManager, obj: JsonObject2) : super(context, channelManager, obj) {
        val translationsJson: JsonObject2? = if (obj.has("translations")) {
            try {
                when (val element = obj["translations"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                        null
                    }

                    is JsonObject2 -> element

                    is JsonArrayWrapper -> element as JsonObject2

                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }

        } else {
            null
        }

        // Each value becomes its string form, and a non-string value maps to null, logged unless
        // it is JSON null. For example, {"ko":"hi","ja":null} gives ko to "hi" and ja to null
        // without a log.
        val translationMap: Map<String, String?>? = translationsJson?.entrySet()?.associate { (key, element) ->
            Pair(key, try {
                element.asString
            } catch (e: Exception) {
                if (element !is JsonNull) {
                    LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + element)
                }
                null
            })
        }

        // Falls back to "target_langs" only when "translations" was absent or unreadable, so an
        // empty translations object still wins. For example, target_langs ["ko","ja"] gives
        // {ko="", ja=""}, with unreadable entries dropped. If neither key is present, the result
        // is an empty map.
        storedTranslations = translationMap ?: (if (obj.has("target_langs")) {
            try {
                when (val element = obj["target_langs"]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + element)
                        null
                    }

                    is JsonObject2 -> element as JsonArrayWrapper
                    is JsonArrayWrapper -> element
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }

        } else {
            null
        })?.mapNotNull { element ->
            try {
                element.asString
            } catch (e: Exception) {
                if (element !is JsonNull) {
                    LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + element)
                }
                null
            }

        }?.associateWith { "" } ?: emptyMap()

        // Reads the translations getter, so it must come after storedTranslations is assigned.
        translationTargetLanguages = translations.map { it.key }
        plugins = (if (obj.has("plugins")) {
            try {
                when (val element = obj["plugins"]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + element)
                        null
                    }

                    is JsonObject2 -> element as JsonArrayWrapper
                    is JsonArrayWrapper -> element
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }

        } else {
            null
        })?.map { PollOption.fromJson(it) }

        // The poll JSON is built into a Poll with the SDK context.
        poll = (if (obj.has("poll")) {
            try {
                when (val element = obj["poll"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                        null
                    }

                    is JsonObject2 -> element
                    is JsonArrayWrapper -> element as JsonObject2
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }

        } else {
            null
        })?.let { json ->
            Poll.fromJson(context, json)
        }

        // Params are deserialized through SerializerConfigHolder's config. The result is null when
        // the key is missing or unreadable.
        userMessageCreateParams = (if (obj.has("params")) {
            try {
                when (val element = obj["params"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                        null
                    }

                    is JsonObject2 -> element
                    is JsonArrayWrapper -> element as JsonObject2
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }

        } else {
            null
        }).let { json ->
            json?.let {
                SerializerConfigHolder.INSTANCE.config.fromJson(it, UserMessageCreateParams::class.java)
            }
        }
    }

    /**
     * Writes the translations getter rather than storedTranslations. When the params hold target
     * languages, the output lists them with "" values, and parsing that JSON again stores that
     * map.
     */
    override fun toJsonObject(): JsonObject2 {
        val json = super<BaseMessage>.toJsonObject()
        json.addProperty("type", ChatMessageType.USER.value)
        json.add("translations", ViewTextHelper.mapToJsonObject(translations))
        ViewTextHelper.putValue(json, "plugins", plugins?.map { it.toJson() })
        ViewTextHelper.putValue(json, "poll", poll?.toJsonObject())
        ViewTextHelper.putValue(json, "params", userMessageCreateParams?.let { SerializerConfigHolder.CONFIG.serialize(it) })
        return json
    }

    /**
     * Target languages are shown with the same precedence as translations, falling back to the
     * field fixed at construction.
     */
    override fun toString(): String =
        "UserMessage(translations=${translations}, translationTargetLanguages=${userMessageCreateParams?.translationTargetLanguages
            ?: scheduledUserMessageParams?.translationTargetLanguages
            ?: translationTargetLanguages}, plugins=$plugins, poll=$poll, userMessageCreateParams=$userMessageCreateParams), super:${super.toString()}"
}
