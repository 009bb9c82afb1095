/*
 * Builds the chat SDK's message requests and the handlers that turn their replies into callbacks.
 * The REST requests choose a group- or open-channel path through channelPath and take their fixed
 * flags from PlainRequest. The message update is a MEDI command whose toParams builds its JSON.
 * Each reply handler switches on Response3: a success is parsed into a reaction event, messages,
 * change logs, file info or a sent message, a failure passes its error on, and any other variant
 * is ignored. Five handlers deliver through CallbackDispatcher, while the upload and file-send
 * handlers call their callbacks directly.
 */
package unnamed

import com.sendbird.android.params.UserMessageUpdateParams
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.sdk.CallbackDispatcher

/*
 * The chat SDK's message requests and their reply handlers that FileMessageSender sends (not in
 * the tree; written from their uses there): reactions, deleting and updating a message, message
 * lists and change logs, file uploads and file message replies.
 */

private val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()

/**
 * Picks the open-channel template when isOpen, else the group one, and fills its format
 * placeholders in order. Each argument goes to ParamSanitizer.sanitize as a string, and a null
 * argument passes null. For the reaction paths, channelUrl fills the first placeholder and
 * messageId the second.
 */
private fun channelPath(isOpen: Boolean, group: ApiEndpoints, open: ApiEndpoints, vararg args: Any?): String =
    String.format(
        (if (isOpen) open else group).publicUrl(),
        *args.map { ParamSanitizer.sanitize(it?.toString()) }.toTypedArray()
    )

/** What all these requests share: authorized, cacheable, retryable, sent by the current user. */
private interface PlainRequest : ChannelDescriptor {
    // The acting user that getOperator returns; the delete and change-log requests set it to null.
    val user: User2?
    override fun getOperator(): User2? = user
    // No request in this file overrides these, so every one reports the same four true flags,
    // empty metadata and the DEFAULT settings.
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = true
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun isDistinct(): Boolean = true
    override fun isBroadcast(): Boolean = true
}

/** PUT .../messages/{id}/reactions: adds the reaction [key] of [user] to the message. */
internal class AddReactionRequest(
    isOpen: Boolean, channelUrl: String, messageId: Long, private val key: String, override val user: User2?
) : BaseRequest, PlainRequest {
    /**
     * Formatted once when the request is built; getUrl returns this same string every time.
     */
    private val path = channelPath(isOpen, ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS,
        ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS, channelUrl, messageId)

    override fun getUrl(): String = path
    /**
     * The body is a JSON object of reaction and user_id; with a null user, user_id is sent as an
     * empty string.
     */
    override fun getConfig(): RequestBody = JsonObject2().apply {
        addStringProperty("reaction", key)
        addStringProperty("user_id", user?.userId ?: "")
    }.toString().toRequestBody(JSON_MEDIA)
}

/** DELETE .../messages/{id}/reactions: removes the reaction [key] of [user] from the message. */
internal class ReactionRemove(
    isOpen: Boolean, channelUrl: String, messageId: Long, private val key: String, override val user: User2?
) : RequestSpec, PlainRequest {
    private val path = channelPath(isOpen, ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS,
        ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS, channelUrl, messageId)

    override fun getUrl(): String = path
    /**
     * This request has no body, so the same two fields travel as params instead, with the same
     * empty user_id for a null user.
     */
    override fun toBody(): RequestBody? = null
    override fun getParams(): Map<String, String> = mapOf("reaction" to key, "user_id" to (user?.userId ?: ""))
    override fun getHeaders(): Map<String, Collection<String>> = emptyMap()
}

/** DELETE .../messages/{id}: deletes the message. */
internal class MessageDeleteRequest(isOpen: Boolean, channelUrl: String, messageId: Long) : RequestSpec, PlainRequest {
    /**
     * A delete carries no acting user, so getOperator returns null.
     */
    override val user: User2? = null
    private val path = channelPath(isOpen, ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID,
        ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID, channelUrl, messageId)

    override fun getUrl(): String = path
    override fun toBody(): RequestBody? = null
    override fun getParams(): Map<String, String> = emptyMap()
    override fun getHeaders(): Map<String, Collection<String>> = emptyMap()
}

/** GET .../messages/changelogs: the messages changed since [token] (a token, or a time). */
internal class ResendRequest(
    isOpen: Boolean, channelUrl: String,
    private val token: SyncToken<String, Long>,
    private val filter: MessagePayloadFilter,
    private val replyType: ReplyMode
) : ApiRequest, PlainRequest {
    override val user: User2? = null
    private val path = channelPath(isOpen, ApiEndpoints.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS,
        ApiEndpoints.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS, channelUrl)

    override fun getUrl(): String = path
    override fun getParams(): Map<String, String> {
        // A LinkedHashMap keeps the params in insertion order: the token param first, then the
        // reply type, then the four filter flags as "true"/"false" strings.
        val params = LinkedHashMap<String, String>()
        // At most one of token and change_ts is sent. A Left adds token (empty when its value is
        // null), and a Right adds change_ts, so Right(1700) gives change_ts=1700. Any other
        // SyncToken adds neither.
        when (token) {
            is SyncToken.Left -> params["token"] = token.value ?: ""
            is SyncToken.Right -> params["change_ts"] = token.value.toString()
            else -> {}
        }
        params["include_reply_type"] = replyType.value
        params["with_sorted_meta_array"] = filter.includeMetaArray.toString()
        params["include_reactions"] = filter.includeReactions.toString()
        params["include_parent_message_info"] = filter.includeParentMessageInfo.toString()
        params["include_thread_info"] = filter.includeThreadInfo.toString()
        return params
    }

    override fun getMultiValueParams(): Map<String, Collection<String>> = emptyMap()
}

/** The MEDI command: the new text (and mentions) of one of the user's messages. */
internal class UpdateUserMessageRequest(
    private val channelUrl: String,
    private val messageId: Long,
    private val params: UserMessageUpdateParams,
    private val data: String?,
    private val silent: Boolean,
    private val customType: String?
) : BaseApiRequest(CommandType.MEDI, ApiUtils.nextId()) {
    /**
     * Optional fields are written only when non-null, and silent only when true, so an unset field
     * and a false silent are left out of the command rather than sent as null or false.
     */
    override fun toParams(): JsonObject2 = JsonObject2().apply {
        addStringProperty("channel_url", channelUrl)
        addNumberProperty("msg_id", messageId)
        params.message?.let { addStringProperty("message", it) }
        params.mentionedMessageTemplate?.let { addStringProperty("mentioned_message_template", it) }
        // Mentioned users go out as a JSON array holding only their user ids.
        params.mentionedUsers?.let { users -> add("mentioned_user_ids", users.map { it.userId }.toJsonArray()) }
        data?.let { addStringProperty("data", it) }
        customType?.let { addStringProperty("custom_type", it) }
        if (silent) addBooleanProperty("silent", true)
    }
}

/** Tells a reaction [handler] the reaction change the server made, or the error. */
internal class ReactionResponseHandler(private val handler: RequestHandler?, private val kind: Int) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> {
                // The reaction change is parsed from the reply JSON before the handler is
                // dispatched with it and a null error.
                val event = ReactionEvent(response.value)
                CallbackDispatcher.dispatch(handler) { it.onResult(event, null) }
            }
            is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(null, response.error) }
            else -> {}
        }
    }
}

/** Tells [handler] null when the request succeeded, else its error. */
internal class CompletionResponseHandler(private val handler: CompletionHandler?, private val kind: Int) : ResponseCallback3<JsonObject2> {
    /**
     * A success has nothing to hand over, so the handler gets a null error; a failure gets the
     * reply's error.
     */
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> CallbackDispatcher.dispatch(handler) { it.onResult(null) }
            is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(response.error) }
            else -> {}
        }
    }
}

/** Hands a message list reply to [callback]: the messages ("messages"), or the error. */
internal class ErrorLogTreeCallback(
    private val sender: FileMessageSender,
    private val channel: BaseChannel,
    private val callback: ResultCallback?
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> {
                // A missing "messages" array gives an empty list. Entries that are not JSON
                // objects, or that createMessage returns null for, are dropped: three entries made
                // of a number, an unparsable object and a valid message yield one message.
                val messages = SdkJson.array(response.value, "messages")
                    ?.mapNotNull { it as? JsonObject2 }
                    ?.mapNotNull {
                        BaseMessage.createMessage(sender.chatContext, sender.dataStore, it, channel.url, channel.channelType)
                    } ?: emptyList()
                CallbackDispatcher.dispatch(callback) { it.onResult(messages, null) }
            }
            is Response3.Failure -> CallbackDispatcher.dispatch(callback) { it.onResult(null, response.error) }
            else -> {}
        }
    }
}

/** Case [kind] 1: hands a change-log reply to [handler] (updated messages, deleted ids, paging). */
internal class MessageChangeLogsResultHandler(
    private val sender: FileMessageSender,
    private val channel: BaseChannel,
    private val handler: MessageChangeLogsCallback?,
    private val kind: Int
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> try {
                // Parsing the change-log reply can throw ApiException. The catch reports it like a
                // failed reply, with null lists and token and hasMore false.
                val logs = MessageChangeLogsResult(sender.chatContext, sender.dataStore, channel, response.value)
                CallbackDispatcher.dispatch(handler) {
                    it.onResult(logs.updatedMessages, logs.deletedMessageIds, logs.hasMore, logs.token, null)
                }
            } catch (e: ApiException) {
                CallbackDispatcher.dispatch(handler) { it.onResult(null, null, false, null, e) }
            }
            is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(null, null, false, null, response.error) }
            else -> {}
        }
    }
}

/** The reply to a message update (MEDI): the updated message is cached and handed to [handler]. */
internal class UpdateUserMessageHandler(
    private val request: UpdateUserMessageRequest,
    private val manager: ChannelManager,
    private val channel: BaseChannel,
    private val handler: MessageCallback3?
) : ResponseCallback3<BaseCommand> {
    override fun onResult(response: Response3<BaseCommand>) {
        when (response) {
            is Response3.Success -> {
                // A reply that does not become a UserMessage is reported as a
                // MissingFieldException, and nothing is cached.
                val message = BaseMessage.createMessage(manager.apiClient, manager, response.value) as? UserMessage
                if (message == null) {
                    val e = MissingFieldException("Failed to parse the updated message: ${response.value}")
                    CallbackDispatcher.dispatch(handler) { it.onResult(null, e) }
                    return
                }
                // Channels without message-cache support skip the cache. Otherwise the message is
                // upserted before the handler is dispatched.
                if (channel.isMessageCacheSupported()) {
                    manager.channelCache.upsertMessages(channel, listOf(message))
                }
                CallbackDispatcher.dispatch(handler) { it.onResult(message, null) }
            }
            is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(null, response.error) }
            else -> {}
        }
    }
}

/** Case [kind] 1: the reply to a file upload becomes the file's info for [uploadCallback]. */
internal class FileUploadResponseHandler(
    private val requestId: String,
    private val sender: FileMessageSender,
    private val uploadCallback: FileUploadHandler,
    private val kind: Int
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> {
                val json = response.value
                // Absent fields fall back to an empty url, null thumbnails, require_auth false and
                // a file_size of -1; thumbnails are kept as the array's JSON text.
                val info = FileInfo(
                    SdkJson.string(json, "url", ""),
                    SdkJson.array(json, "thumbnails")?.toString(),
                    SdkJson.bool(json, "require_auth", false),
                    SdkJson.intValue(json, "file_size", -1)
                )
                uploadCallback.invoke(info, null)
            }
            is Response3.Failure -> uploadCallback.invoke(null, response.error)
            else -> {}
        }
    }
}

/** The reply to a FILE command: the sent file message (or the error) goes to [callback]. */
internal class SendWithCallbackHandler(
    private val command: FileMessagePayload,
    private val manager: ChannelManager,
    private val channel: BaseChannel,
    private val callback: FileMessageSentHandler,
    private val sender: FileMessageSender,
    private val fileMessage: FileMessage
) : ResponseCallback3<BaseCommand> {
    override fun onResult(response: Response3<BaseCommand>) {
        when (response) {
            is Response3.Success -> {
                // A reply that does not become a FileMessage is passed on as a
                // MissingFieldException, with false as the third argument.
                val message = BaseMessage.createMessage(manager.apiClient, manager, response.value) as? FileMessage
                if (message == null) {
                    callback.invoke(null, MissingFieldException("Failed to parse the sent file message: ${response.value}"), false)
                    return
                }
                if (channel.isMessageCacheSupported()) {
                    manager.channelCache.upsertMessages(channel, listOf(message))
                }
                // The third argument is the reply command's isAckable on success and the failure's
                // own fromFallbackApi otherwise.
                callback.invoke(message, null, response.value.isAckable)
            }
            is Response3.Failure -> callback.invoke(null, response.error, response.fromFallbackApi)
            else -> {}
        }
    }
}
