/*
 * Turns channel operations into REST calls through the manager's request queue and reports each
 * outcome to an optional handler through CallbackDispatcher. send is the shared path: on a Success
 * response it first runs the operation's local update, such as evicting or saving the cached
 * channel, and only then reports success. A failure reports the error and leaves the cache as it
 * was. getGroupChannel instead blocks on a worker thread and upserts the fetched channel under the
 * manager's lock, while sending and updating messages go to the manager's config as a
 * FileMessageSender.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.sdk.CallbackDispatcher
import kotlin.concurrent.thread
import kotlin.concurrent.withLock

/*
 * The chat SDK's channel operations the stand-in channels hand on (BaseChannel.Actions): leaving a
 * group channel, lifting a ban, freezing and unfreezing, adding operators, inviting users - each a
 * REST request through the SDK's request dispatcher, applied to the cached channel once the server
 * agreed.
 */

private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

/** A PUT of [body] to [path] (BaseRequest is the dispatcher's PUT kind). */
private class PutJsonRequest(private val path: String, private val body: JsonObject2, private val user: User2?) : BaseRequest {
    // The PUT body is the JSON object serialized and tagged as UTF-8 JSON.
    override fun getConfig(): RequestBody = body.toString().toRequestBody(JSON_TYPE)
    override fun getUrl(): String = path
    override fun getOperator(): User2? = user
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = true
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun isDistinct(): Boolean = true
    override fun isBroadcast(): Boolean = true
}

/** A POST of [body] to [path] (PostRequest is the dispatcher's POST kind). */
private class PostJsonRequest(private val path: String, private val body: JsonObject2, private val user: User2?) : PostRequest {
    /**
     * The POST body, serialized the same way as the PUT body.
     */
    override fun getBody(): RequestBody = body.toString().toRequestBody(JSON_TYPE)
    override fun getUrl(): String = path
    override fun getOperator(): User2? = user
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = true
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun isDistinct(): Boolean = true
    override fun isBroadcast(): Boolean = true
}

/** A DELETE of [path] (RequestSpec is the dispatcher's DELETE kind). */
private class DeleteRequest(private val path: String, private val user: User2?) : RequestSpec {
    /**
     * A DELETE here sends no body and no query parameters, only the path.
     */
    override fun toBody(): RequestBody? = null
    override fun getParams(): Map<String, String> = emptyMap()
    override fun getHeaders(): Map<String, Collection<String>> = emptyMap()
    override fun getUrl(): String = path
    override fun getOperator(): User2? = user
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = true
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun isDistinct(): Boolean = true
    override fun isBroadcast(): Boolean = true
}

/** The operations, sent through [manager]'s dispatcher. */
internal class ChannelActionRequests(private val manager: ChannelManager) : BaseChannel.Actions {
    /**
     * onSuccess runs before the handler is told, so a handler sees the cache already updated. A
     * response that is neither Success nor Failure reaches the handler as an ApiException naming
     * it.
     */
    private fun send(request: ChannelDescriptor, handler: CompletionHandler?, onSuccess: () -> Unit) {
        manager.requestQueue.fetch(request, null) { response ->
            when (response) {
                is Response3.Success -> {
                    onSuccess()
                    CallbackDispatcher.dispatch(handler) { it.onResult(null) }
                }
                is Response3.Failure -> CallbackDispatcher.dispatch(handler) { it.onResult(response.error) }
                else -> CallbackDispatcher.dispatch(handler) { it.onResult(ApiException("unknown response: $response", 800220)) }
            }
        }
    }

    override fun leave(channel: BaseChannel, handler: CompletionHandler?) {
        // With no current user, user_id is sent as an empty string and no member is removed
        // locally.
        val user = manager.apiClient.currentUser
        val body = JsonObject2().apply { addStringProperty("user_id", user?.userId ?: "") }
        // The channel URL is sanitized before String.format puts it into the endpoint pattern.
        val path = String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_LEAVE.publicUrl(), ParamSanitizer.sanitize(channel.url))
        send(PutJsonRequest(path, body, user), handler) {
            // Only group channels have their membership state, unread counts and member list
            // reset, but every channel is evicted from the cache.
            if (channel is GroupChannel) {
                channel.myState = MemberState.NONE
                channel.unreadMessageCount = 0
                channel.unreadMentionCount = 0
                user?.let { channel.removeMember(it) }
            }
            manager.channelCache.evictChannel(channel.url, channel.stateLock)
        }
    }

    override fun unbanUser(channel: BaseChannel, userId: String, handler: CompletionHandler?) {
        // Anything that is not an OpenChannel takes the group-channel ban endpoint.
        val endpoint = if (channel is OpenChannel) ApiEndpoints.OPENCHANNELS_CHANNELURL_BAN_USERID
        else ApiEndpoints.GROUPCHANNELS_CHANNELURL_BAN_USERID
        // The pattern takes the sanitized channel URL first and the sanitized user id second.
        val path = String.format(endpoint.publicUrl(), ParamSanitizer.sanitize(channel.url), ParamSanitizer.sanitize(userId))
        // The success action is empty, so no cached state changes on an unban.
        send(DeleteRequest(path, manager.apiClient.currentUser), handler) {}
    }

    override fun delete(channel: BaseChannel, handler: CompletionHandler?) {
        val endpoint = if (channel is OpenChannel) ApiEndpoints.OPENCHANNELS_CHANNELURL
        else ApiEndpoints.GROUPCHANNELS_CHANNELURL
        val path = String.format(endpoint.publicUrl(), ParamSanitizer.sanitize(channel.url))
        send(DeleteRequest(path, manager.apiClient.currentUser), handler) {
            // The channel leaves the cache only after the server has accepted the delete.
            manager.channelCache.evictChannel(channel.url, channel.stateLock)
        }
    }

    override fun removeOperators(channel: BaseChannel, userIds: List<String>, handler: CompletionHandler?) {
        val endpoint = if (channel is OpenChannel) ApiEndpoints.OPENCHANNELS_CHANNELURL_OPERATORS
        else ApiEndpoints.GROUPCHANNELS_CHANNELURL_OPERATORS
        val path = String.format(endpoint.publicUrl(), ParamSanitizer.sanitize(channel.url))
        // The ids go as one comma-joined query parameter: ["a","b"] is sent as operator_ids=a,b.
        send(DeleteParamsRequest(path, mapOf("operator_ids" to userIds.joinToString(",")), manager.apiClient.currentUser), handler) {}
    }

    override fun getMessageList(channel: BaseChannel, timestamp: Long, params: MessageListParams, handler: CompletionCallback?) {
        // This bypasses send: the timestamp is wrapped in SyncToken.Right, and the messages or the
        // error go straight to the handler through the dispatcher.
        manager.config.fetchMessages(channel, SyncToken.Right(timestamp), params, ResultCallback { messages, e ->
            CallbackDispatcher.dispatch(handler) { it.onResult(messages, e) }
        })
    }

    override fun getGroupChannel(channelUrl: String, handler: GroupChannel.LoadHandler?) {
        // An empty URL fails on the calling thread without starting a worker.
        if (channelUrl.isEmpty()) {
            // An empty URL is reported at once on the calling thread, with no worker started and
            // no request sent.
            val e = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
            LogHelper.logWarn(e.message)
            CallbackDispatcher.dispatch(handler) { it.onResult(null, e) }
            return
        }
        // The request is awaited with a blocking get(), so the work runs on a new thread instead
        // of the caller's.
        thread {
            val channel = try {
                LogHelper.logFormatted("fetching channel from api: $channelUrl")
                // Success yields the channel JSON. A Failure rethrows its error and any other
                // response throws IllegalStateException; both are caught below and reported.
                val json = when (val response = manager.requestQueue.send(GetGroupChannelRequest(channelUrl, false)).get()) {
                    is Response3.Success -> response.value
                    is Response3.Failure -> throw response.error
                    else -> throw IllegalStateException("unknown response: $response")
                }
                // Creating and upserting the channel happen under manager.lock as one step. The
                // GroupChannel cast, or any other exception in that step, becomes an ApiException.
                manager.lock.withLock {
                    try {
                        manager.channelCacheManager.upsertChannel(manager.createOrUpdateChannel2(ChannelType.GROUP, json, false), true) as GroupChannel
                    } catch (e: Exception) {
                        throw ApiException(e, 0)
                    }
                }
            } catch (e: Exception) {
                // An ApiException passes through unchanged; any other exception is wrapped with
                // code 0.
                val error = e as? ApiException ?: ApiException(e, 0)
                CallbackDispatcher.dispatch(handler) { it.onResult(null, error) }
                return@thread
            }
            // Success is reported outside the try, so an exception from this dispatch is not
            // turned into a second, failed report.
            CallbackDispatcher.dispatch(handler) { it.onResult(channel, null) }
        }
    }

    override fun setFrozen(channel: GroupChannel, freeze: Boolean, handler: CompletionHandler?) {
        // The body is {"freeze": true} to freeze the channel or {"freeze": false} to unfreeze it.
        val body = JsonObject2().apply { addBooleanProperty("freeze", freeze) }
        val path = String.format(ApiEndpoints.GROUPCHANNELS_CHANNELURL_FREEZE.publicUrl(), ParamSanitizer.sanitize(channel.url))
        send(PutJsonRequest(path, body, manager.apiClient.currentUser), handler) {
            // The local flag and the cache save change only after the server has accepted the
            // request.
            channel.isFrozen = freeze
            manager.channelCache.save(channel)
        }
    }

    override fun updateUserMessage(
        channel: BaseChannel, messageId: Long,
        params: com.sendbird.android.params.UserMessageUpdateParams, handler: Any?
    ) {
        // A missing handler, or one of another type, is replaced by a no-op MessageCallback3, so
        // the sender always receives a callback.
        val callback = handler as? MessageCallback3 ?: MessageCallback3 { _, _ -> }
        (manager.config as FileMessageSender).updateUserMessage(channel, messageId, params, callback)
    }

    override fun addOperators(channel: BaseChannel, userIds: Collection<String>, handler: CompletionHandler?) {
        val endpoint = if (channel is OpenChannel) ApiEndpoints.OPENCHANNELS_CHANNELURL_OPERATORS
        else ApiEndpoints.GROUPCHANNELS_CHANNELURL_OPERATORS
        // Unlike removeOperators, the ids travel as a JSON array in the request body.
        val body = JsonObject2().apply { add("operator_ids", ViewTextHelper.toJsonArray(userIds.toList())) }
        val path = String.format(endpoint.publicUrl(), ParamSanitizer.sanitize(channel.url))
        send(PostJsonRequest(path, body, manager.apiClient.currentUser), handler) {}
    }

    override fun invite(channel: GroupChannel, userIds: Collection<String>, handler: CompletionHandler?) {
        // AddMembersRequest is built from the channel URL and the ids alone; no current user is
        // passed to it.
        send(AddMembersRequest(channel.url, userIds.toList()), handler) {}
    }

    override fun sendUserMessage(
        channel: BaseChannel, params: com.sendbird.android.params.UserMessageCreateParams, handler: Any?
    ): Any {
        val callback = handler as? MessageCallback3 ?: MessageCallback3 { _, _ -> }
        // The sender's return value is handed back to the caller unchanged.
        return (manager.config as FileMessageSender).sendUserMessage(channel, params, callback)
    }
}

/** A DELETE of [path] with the query [params] (e.g. the operator ids to remove). */
private class DeleteParamsRequest(private val path: String, private val params: Map<String, String>, private val user: User2?) : RequestSpec {
    override fun toBody(): RequestBody? = null
    /**
     * The params are sent exactly as given, with no sanitizing here.
     */
    override fun getParams(): Map<String, String> = params
    override fun getHeaders(): Map<String, Collection<String>> = emptyMap()
    override fun getUrl(): String = path
    override fun getOperator(): User2? = user
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = true
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun isDistinct(): Boolean = true
    override fun isBroadcast(): Boolean = true
}
