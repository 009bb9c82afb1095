package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

class ChannelEventHandler : Command {
    lateinit var apiClient: SdkClient
    lateinit var config: ChannelOperations
    lateinit var dispatcher: DataService
    lateinit var afterListeners: Broadcaster<ChannelEventListener>
    lateinit var eventListeners: Broadcaster<ChannelHandler>
    lateinit var channelDeletes: Broadcaster<ChannelEventListener2>
    lateinit var channelCache: ChannelCache
    var channelState: TimeoutScheduler? = null


    fun handlePollVoteEvent(command: PollVoteCommand, channel: BaseChannel) {
        LogHelper.logFormatted("handlePollVoteEvent(command: $command)")
        // Poll votes apply only to group channels; any other channel type returns before the
        // payload is read.
        if (channel !is GroupChannel) {
            return
        }

        val json = command.json

        // Typed lookup of "poll_id"; falls back to -1 when absent or not readable as a Long
        var parsedPollId: Long? = null
        // A missing key, a JSON null, an object, an array or a primitive that cannot be read as a
        // Long all leave this null, so pollId falls back to -1.
        if (json.has("poll_id")) {
            parsedPollId = try {
                when (json.get("poll_id")) {
                    is JsonPrimitive -> {
                        val element = json.get("poll_id")
                        try {
                            val type: KClass<*> = Long::class
                            // type is always Long::class, so only the asLong branch runs; the
                            // other branches are never reached.
                            when (type) {
                                Byte::class -> element.asByte as Long
                                Short::class -> element.asShort as Long
                                Int::class -> element.asInt as Long
                                Long::class -> element.asLong
                                Float::class -> element.asFloat as Long
                                Double::class -> element.asDouble as Long
                                BigDecimal::class -> element.asBigDecimal as Long
                                BigInteger::class -> element.asBigInteger as Long
                                Char::class -> element.asCharacter as Long
                                String::class -> element.asString as Long
                                Boolean::class -> element.asBoolean as Long
                                JsonObject::class -> element.asJsonObject as Long
                                JsonPrimitive::class -> element.asJsonPrimitive as Long
                                JsonArray::class -> element.asJsonArray as Long
                                JsonNull::class -> element.asJsonNull as Long
                                JsonElement::class -> element as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + element)
                            }
                            null
                        }
                    }
                    is JsonObject -> json.get("poll_id") as Long
                    is JsonArray -> json.get("poll_id") as Long
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logException(e)
                null
            }
        }
        val pollId = parsedPollId ?: -1L

        // Typed lookup of "message_id"; falls back to 0 when absent or not readable as a Long
        var parsedMessageId: Long? = null
        // Same lookup as poll_id, but the fallback here is 0 rather than -1.
        if (json.has("message_id")) {
            parsedMessageId = try {
                when (json.get("message_id")) {
                    is JsonPrimitive -> {
                        val element = json.get("message_id")
                        try {
                            val type: KClass<*> = Long::class
                            when (type) {
                                Byte::class -> element.asByte as Long
                                Short::class -> element.asShort as Long
                                Int::class -> element.asInt as Long
                                Long::class -> element.asLong
                                Float::class -> element.asFloat as Long
                                Double::class -> element.asDouble as Long
                                BigDecimal::class -> element.asBigDecimal as Long
                                BigInteger::class -> element.asBigInteger as Long
                                Char::class -> element.asCharacter as Long
                                String::class -> element.asString as Long
                                Boolean::class -> element.asBoolean as Long
                                JsonObject::class -> element.asJsonObject as Long
                                JsonPrimitive::class -> element.asJsonPrimitive as Long
                                JsonArray::class -> element.asJsonArray as Long
                                JsonNull::class -> element.asJsonNull as Long
                                JsonElement::class -> element as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                LogHelper.logFormatted("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + element)
                            }
                            null
                        }
                    }
                    is JsonObject -> json.get("message_id") as Long
                    is JsonArray -> json.get("message_id") as Long
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logException(e)
                null
            }
        }
        val messageId = parsedMessageId ?: 0L

        val vote = ChannelMember(pollId, messageId, json)
        // The vote is applied to the poll cache before broadcasting, so listeners already see the
        // updated poll.
        channelCache.pollCache.applyVote(vote)

        val action = GroupChannelMemberAction(channel, vote)
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
    }

    val messageCache: ChannelCache
        get() = channelCache

    fun handleDeletedMessage(command: MessageIdParser, channel: BaseChannel?) {
        LogHelper.logFormatted("handleDeletedMessage(command: $command, channel: ${channel?.toDebugString()})")
        if (channel == null) {
            return
        }

        // A deletion without a message id is ignored and no listener is notified.
        val mid = command.messageId ?: return
        val id = mid
        // The cache is purged before broadcasting, so listeners no longer find the deleted message
        // there.
        channelCache.removeMessagesByIds(listOf(id))

        val action = BroadcastTimestampAction(channel, id)
        eventListeners.broadcast(action)
        channelDeletes.broadcast(action)
        afterListeners.broadcast(action)
    }

    fun handleNewMessage(command: FileCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        LogHelper.logFormatted("handleNewMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        if (channel == null) {
            return
        }

        // Commands that do not yield a message are dropped with no cache change or broadcast.
        val message = BaseMessage.fromSendable(apiClient, this, command) ?: return
        val currentPoll = apiClient.currentPoll
        // A message sent by the current user refreshes that user's profile from the sender data it
        // carries.
        if (BaseMessage.isSameTarget(message, currentPoll)) {
            val sender = message.sender
            if (sender != null && currentPoll != null) {
                currentPoll.updateFrom(sender)
            }
        }

        if (channel is GroupChannel) {
            val cache = channel

            var updateMessage = false
            if (cacheExisted) {
                cache.updateHiddenState(HiddenState.UNHIDDEN)

                // Skipped for a silent message from someone else, or while the last message has
                // not been updated and shouldReplace declines it.
                updateMessage = !(message.silent && !BaseMessage.isSameTarget(message, apiClient.currentPoll) ||
                        !cache.lastMessageUpdated && !MiscUtils.shouldReplace(message, cache))

                if (updateMessage) {
                    cache.updateLastMessage(message)
                    if (!BaseMessage.isSameTarget(message, apiClient.currentPoll)) {
                        // Only messages from other users raise the unread count; own messages
                        // leave it as is.
                        cache.updateUnreadMessageCount(cache.unreadMessageCount + 1)
                    }
                    if (message.isMentioned()) {
                        cache.updateUnreadMentionCount(cache.unreadMentionCount + 1)
                    }
                    // After the first accepted update, the shouldReplace check no longer applies
                    // to this channel.
                    cache.lastMessageUpdated = true
                }
            } else {
                // Without an existing cache, only ephemeral channels get their last message and
                // counters updated here.
                updateMessage = !(message.silent && !BaseMessage.isSameTarget(message, apiClient.currentPoll))
                if (cache.isEphemeral && updateMessage) {
                    cache.updateLastMessage(message)
                    if (!BaseMessage.isSameTarget(message, apiClient.currentPoll)) {
                        cache.updateUnreadMessageCount(cache.unreadMessageCount + 1)
                    }
                    if (message.isMentioned()) {
                        cache.updateUnreadMentionCount(cache.unreadMentionCount + 1)
                    }
                }
            }

            if (message.forceUpdateLastMessage && !updateMessage) {
                // A forced update still counts only if updateLastMessage reports a change.
                updateMessage = cache.updateLastMessage(message)
            }

            val sender = message.sender
            val member = cache.findMember(sender?.userId)

            var senderChanged = false
            if (sender != null && member != null) {
                senderChanged = member.updateFrom(sender)
                // isBlocked is refreshed only when updateFrom reports that the member changed.
                if (senderChanged) {
                    member.isBlocked = sender.isBlockedByMe
                }
            }

            LogHelper.logFormatted(">> SendbirdPushHelper::messageDelivered(). messageId: ${message.messageId}, handler: ${PushHelper.handler}")
            // The message id is recorded only while a push handler is set.
            if (PushHelper.handler != null) {
                PushHelper.messageMap[message.messageId] = message.messageId
            }

            if (updateMessage) {
                // The channel is saved only when its last message changed; the message itself is
                // upserted either way.
                channelCache.save(channel)
            }

            channelCache.upsertMessages(channel, listOf(message))

            // Delivery receipts are not sent in this configuration
            val delivered = cache.isSuper && (!cache.isBroadcast && (apiClient.pollStore?.skipDeliveryReceipt ?: false))
            if (!delivered) {
                val currentUser = apiClient.currentPoll
                // No delivery receipt is sent for the user's own messages.
                if (currentUser?.userId != sender?.userId) {
                    dispatcher.sendCommand(
                        false,
                        MessageDelivery(message.channelUrl, message.messageId, 0),
                        DeliveryType.MESSAGE
                    )
                }
            }

            // Listeners get the new message first, then the channel change, then the mention.
            val action = BroadcastPairListAction(channel, message)
            eventListeners.broadcast(action)
            channelDeletes.broadcast(action)
            afterListeners.broadcast(action)

            if (updateMessage) {
                val changedAction = BroadcastChannelRemoveAction(channel)
                eventListeners.broadcast(changedAction)
                channelDeletes.broadcast(changedAction)
                afterListeners.broadcast(changedAction)
            }

            if (message.isMentioned()) {
                val mentionAction = BroadcastPairRemoveAction(channel, message)
                eventListeners.broadcast(mentionAction)
                channelDeletes.broadcast(mentionAction)
                afterListeners.broadcast(mentionAction)
            }
        } else if (channel is OpenChannel) {
            val url = channel.url

            // The received-message event fires only for open channels present in channelCache2;
            // the mention event below has no such check.
            if (OpenChannel.channelCache2.containsKey(url)) {
                val action = BroadcastPairSyncAction(channel, message)
                eventListeners.broadcast(action)
                channelDeletes.broadcast(action)
                afterListeners.broadcast(action)
            }

            if (message.isMentioned()) {
                val action = BroadcastPairAction(channel, message)
                eventListeners.broadcast(action)
                channelDeletes.broadcast(action)
                afterListeners.broadcast(action)
            }
        }
    }

    fun handleSyncEvent(event: SyncEvent) {
        if (event is LogiEvent) {
            val ce = event
            if (ce is LogiEventState || ce is LogiEventHolder) {
                // Any running scheduler is cancelled first, so only one is active after a restart.
                if (channelState != null) {
                    channelState!!.cancelAll2(false)
                }

                // Both times are 1000 ms.
                val scheduler = TimeoutScheduler("cm-tss", 1000L, 1000L, true, RefreshListener(this, 12), null)
                channelState = scheduler
                scheduler.schedule()
            } else if (ce is LogiEventEnd) {
                // The scheduler is cancelled but its reference is kept, so a later start cancels
                // it again before replacing it.
                if (channelState != null) {
                    channelState!!.cancelAll2(false)
                }
            } else if (ce is LogiEventPending || ce is LogiEventOther || ce is LogiEventFlag) {
                // nothing to do for these states
            }
        } else if (event is ConfigPair) {
            // The user's profile and metadata are updated in every cached channel where they are a
            // member; channels without them are skipped.
            for (cache in channelCache.getAll()) {
                val sub = cache.findMember(event.keyProvider.userId)
                if (sub == null) {
                    continue
                }

                sub.updateProfile(event.valueSource)
                sub.updateMetadata(event.valueSource)
            }
        }
    }
}
