/*
 * Receives a Response3 result and sends it to one of three handlers, chosen by the kind number.
 * The first and second fields hold the context objects that each handler casts to its own types.
 * Kind 0 creates or updates a group channel under the channel manager's state lock and hands it to
 * a handler. Kind 1 turns a "messages" array into a parent message plus its replies. Any other
 * kind reads a page of members and a "next" cursor into a loader. JSON fields are read leniently,
 * so a missing, null or wrong-typed value becomes null or is skipped and only logged at debug
 * level.
 */
package unnamed

import java.util.concurrent.locks.Lock
import unnamed.MissingFieldException as CommandException

/**
 * The types of first and second depend on kind. A pairing that does not match kind fails with
 * ClassCastException at the casts in onResult or applyResponse.
 */
class ResponseHandler2(val first: Any, val second: Any, val kind: Int) : ResponseCallback3<Any?> {

    /**
     * Handles a member-page response by updating the loader's cursor, hasMore and loading fields
     * and then dispatching either the parsed members or the failure to the callback.
     */
    private fun applyResponse(result: Response3<*>) {
        val loader = first as MemberListLoader2
        val callback = second as ResultCallback12
        when (result) {
            is Response3.Success -> {
                val obj = result.value as JsonObject2?
                val nextValue: String? = if (obj != null && obj.has("next")) {
                    try {
                        when (obj.get("next")) {
                            is JsonPrimitive -> {
                                val value = obj.get("next")
                                try {
                                    value.asString
                                } catch (e: Exception) {
                                    // JsonNull counts as a plain absence and is not logged, while
                                    // any other unreadable value is.
                                    if (value !is JsonNull) {
                                        LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                                    }
                                    null
                                }
                            }
                            // An object or array can't be cast to a string; the failure is logged below
                            is JsonObject2 -> obj.get("next") as String
                            is JsonArrayWrapper -> obj.get("next") as String
                            else -> null
                        }
                    } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                        null
                    }
                } else {
                    null
                }
                // A missing or unreadable cursor becomes an empty string, which marks the last
                // page. For example, a response holding only {"members":[...]} sets hasMore to
                // false.
                val cursor = nextValue ?: ""
                loader.cursor = cursor
                // This method can clear hasMore but never sets it back to true.
                if (cursor.isEmpty()) {
                    loader.hasMore = false
                }
                // The "members" array is read with the same lenient rules as "next", so a missing
                // or unreadable array ends up as an empty member list.
                val membersArray: JsonArrayWrapper? = if (obj!!.has("members")) {
                    try {
                        when (obj.get("members")) {
                            is JsonPrimitive -> {
                                val value = obj.get("members")
                                try {
                                    value.asJsonArray
                                } catch (e: Exception) {
                                    if (value !is JsonNull) {
                                        LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + value)
                                    }
                                    null
                                }
                            }
                            is JsonObject2 -> obj.get("members") as JsonArrayWrapper
                            is JsonArrayWrapper -> obj.get("members") as JsonArrayWrapper
                            else -> null
                        }
                    } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                        null
                    }
                } else {
                    null
                }
                val members: List<JsonObject2> = if (membersArray == null) {
                    emptyList()
                } else {
                    val list = ArrayList<JsonObject2>()
                    // Elements that are not JSON objects are dropped without stopping the loop.
                    // For example, [{..}, 5, {..}] yields a list of two objects.
                    for (element in membersArray) {
                        val member: JsonObject2? = try {
                            element.asJsonObject
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                            }
                            null
                        }
                        if (member == null) {
                            continue
                        }
                        list.add(member)
                    }
                    list
                }
                // Each remaining object is wrapped as a Member bound to the loader's context,
                // keeping the array's order.
                val memberList = members.map { Member(loader.context, it) }
                // loading is cleared before the dispatch in both branches, so the loader already
                // accepts a new request when the callback runs.
                loader.loading = false
                ApiUtils.dispatchOnThread(callback, ItemsListAction(memberList))
            }
            is Response3.Failure -> {
                loader.loading = false
                // On failure the cursor and hasMore are left unchanged, so the same page can be
                // requested again.
                ApiUtils.dispatchOnThread(callback, ChannelStateUpdater(result))
            }
        }
    }

    /**
     * Kinds 0 and 1 are handled inline, and every other kind goes to applyResponse.
     */
    override fun onResult(result: Response3<Any?>) {
        when (kind) {
            0 -> {
                val handler = first as GroupChannelCallbackHandler
                val channelManager = second as ChannelManager
                when (result) {
                    is Response3.Success -> {
                // The response is always treated as a group channel, whatever the JSON contains.
                val channelType = ChannelType2.GROUP
                var groupChannel: GroupChannel? = null
                val obj = result.value as JsonObject2
                // The lock covers both the create-or-update step and the cache lookup, so other
                // code holding stateLock cannot see one without the other. The finally block
                // releases the lock even when either step throws.
                val lock: Lock = channelManager.stateLock
                lock.lock()
                try {
                    val channel = ChannelManager.createOrUpdateChannel2(channelManager, channelType, obj, false)
                    groupChannel = channelManager.channelCache.getOrCreate(channel, true) as GroupChannel
                } catch (e: Exception) {
                    // Any failure here is wrapped as an ApiException with code 0 and thrown out of
                    // onResult, so the handler is not called for it.
                    throw ApiException(e, 0)
                } finally {
                    lock.unlock()
                }
                // The handler is called directly on the current thread, unlike kind 1 and the
                // member path, which go through ApiUtils.dispatchOnThread.
                handler.onResult(groupChannel, null)
                    }
                    is Response3.Failure -> {
                        // On failure the handler receives a null channel together with the error.
                        handler.onResult(null, result.error)
                    }
                }
            }
            1 -> {
                // The context, channel manager, URL and type of this message are reused to build
                // every message in the response.
                val message = first as BaseMessage
                val callback = second as ThreadedMessagesCallback
                
                when (result) {
                    is Response3.Success -> {
                val obj = result.value as JsonObject2
                // The "messages" field is read with the same lenient rules as in the member path,
                // so a missing or invalid array ends up as an empty list.
                val messagesArray: JsonArrayWrapper? = if (obj.has("messages")) {
                    try {
                        when (obj.get("messages")) {
                            is JsonPrimitive -> {
                                val value = obj.get("messages")
                                try {
                                    value.asJsonArray
                                } catch (e: Exception) {
                                    if (value !is JsonNull) {
                                        LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + value)
                                    }
                                    null
                                }
                            }
                            is JsonObject2 -> obj.get("messages") as JsonArrayWrapper
                            is JsonArrayWrapper -> obj.get("messages") as JsonArrayWrapper
                            else -> null
                        }
                    } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                        null
                    }
                } else {
                    null
                }
                val messages: List<JsonObject2> = if (messagesArray == null) {
                    emptyList()
                } else {
                    val list = ArrayList<JsonObject2>()
                    for (element in messagesArray) {
                        val messageObj: JsonObject2? = try {
                            element.asJsonObject
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logDebug(LogHelper.defaultTag, "Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                            }
                            null
                        }
                        if (messageObj == null) {
                            continue
                        }
                        list.add(messageObj)
                    }
                    list
                }
                // The first object in the list is the parent and the rest are its replies. For
                // example, three valid objects give one parent and two replies.
                try {
                    val parent = BaseMessage.createFromJson(
                        message.getContext(),
                        message.mChannelManager,
                        messages.firstOrNull(),
                        message.channelUrl,
                        message.channelType
                    ) ?: run {
                        // A parent that cannot be built stops the whole load. The raw first
                        // element is put into the error message to help with diagnosis.
                        val err = CommandException("Failed to parse parentMessage. response=" + messages.firstOrNull())
                        LogHelper.logWarn(err.message)
                        throw err
                    }
                    // Replies for which createFromJson returns null are silently dropped, unlike
                    // the parent, so one bad reply does not fail the load.
                    val replies = messages.subList(1, messages.size).mapNotNull { reply ->
                        BaseMessage.createFromJson(
                            message.getContext(),
                            message.mChannelManager,
                            reply,
                            message.channelUrl,
                            message.channelType
                        )
                    }
                    ApiUtils.dispatchOnThread(callback, MessagesLoaded(parent, replies))
                } catch (e: ApiException) {
                    // An ApiException raised while building the messages is sent to the callback
                    // as LoadFailed rather than thrown to the caller.
                    ApiUtils.dispatchOnThread(callback, LoadFailed(e))
                }
                    }
                    is Response3.Failure -> {
                        // A failed response is forwarded to the callback wrapped in ResultFailed,
                        // without any parsing.
                        ApiUtils.dispatchOnThread(callback, ResultFailed(result))
                    }
                }
            }
            else -> applyResponse(result)
        }
    }

}
