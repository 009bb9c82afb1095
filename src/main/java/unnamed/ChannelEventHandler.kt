package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class ChannelEventHandler(
    val apiClient: SdkClient,
    val dispatcher: DataService,
    val channelCache: ChannelCache,
    val config: ChannelOperations,
    val afterListeners: Broadcaster<ChannelEventListener>,
    val channelDeletes: Broadcaster<ChannelListener>,
    val eventListeners: Broadcaster<ChannelHandler>,
    val closed: AtomicBoolean,
) : Command {
    var channelState: TimeoutScheduler? = null

    companion object {
        /**
         * Returns the cached channel for the "channel_url" of [obj], updated from [obj],
         * or a new channel of [type] built from it.
         */
        @JvmStatic
        @Throws(CommandException::class)
        fun createOrUpdateChannel(
            manager: ChannelEventHandler,
            type: ChannelType,
            obj: ot0,
            dirty: Boolean,
        ): BaseChannel? {
            var channelUrl: String? = null
            // A missing key, an unreadable value or a thrown parse error all leave channelUrl
            // null, which ends in the CommandException below.
            if (obj.TLDGEYMNVC("channel_url")) {
                try {
                    val element = obj.XQQFYZJYQE("channel_url")
                    if (element is rt0) {
                        val primitive = obj.XQQFYZJYQE("channel_url")
                        try {
                            channelUrl = primitive.BVBGYVUENM() as String
                        } catch (e: Exception) {
                            if (primitive !is nt0) {
                                logFormatted(
                                    "Json parse expected : " + String::class.java.simpleName +
                                            ", actual: " + primitive
                                )
                            }
                        }
                    } else if (element is ot0) {
                        channelUrl = obj.XQQFYZJYQE("channel_url") as String
                    } else if (element is dt0) {
                        channelUrl = obj.XQQFYZJYQE("channel_url") as String
                    }
                } catch (e: Exception) {
                    logDebugThrowable(e)
                    channelUrl = null
                }
            }
            if (channelUrl == null) {
                val message = missingKeyMessage(String::class.java.simpleName, "channel_url", obj)
                throw CommandException(message)
            }

            logFormatted(
                ">> LocalCacheManager::createOrUpdateChannel() channel url=" +
                        channelUrl + ", dirty=" + dirty
            )

            var channel: BaseChannel? = manager.channelCache[channelUrl]
            if (channel == null) {
                // Create a new one.
                channel = when (type) {
                    ChannelType.OPEN -> OpenChannel(
                        manager.apiClient,
                        manager,
                        manager.config,
                        obj
                    )
                    ChannelType.GROUP -> GroupChannel(
                        manager.apiClient,
                        manager,
                        manager.config,
                        obj
                    )
                }
            } else if (type == ChannelType.OPEN) {
                // Update the cached channel.
                if (dirty && !channel.isDirty) {
                    // Dirty data never overwrites a clean cached channel; the cached one is
                    // returned unchanged.
                    return channel
                }
                // The dirty flag is replaced by the incoming one, so clean data can later be
                // overwritten by clean data only.
                channel.updateFromJson(obj)
                channel.isDirty = dirty
            } else if (type == ChannelType.GROUP) {
                // The cached channel under this url must be a GroupChannel, or this cast throws.
                val groupChannel = channel as GroupChannel
                if (dirty && !groupChannel.isDirty) {
                    return channel
                }

                // Stays null when the key is absent or unreadable, and null counts as not
                // ephemeral.
                var isEphemeral: Boolean? = null
                if (obj.TLDGEYMNVC("is_ephemeral")) {
                    try {
                        val element = obj.XQQFYZJYQE("is_ephemeral")

                        if (element is rt0) {
                            val primitive = obj.XQQFYZJYQE("is_ephemeral")
                            try {
                                isEphemeral = primitive.UUUAVQWIJF()
                            } catch (e: Exception) {
                                if (primitive !is nt0) {
                                    logFormatted(
                                        "Json parse expected : " + Boolean::class.javaObjectType.simpleName +
                                                ", actual: " + primitive
                                    )
                                }
                                isEphemeral = null
                            }
                        } else if (element is ot0) {
                            isEphemeral = obj.XQQFYZJYQE("is_ephemeral") as Boolean
                        } else if (element is dt0) {
                            isEphemeral = obj.XQQFYZJYQE("is_ephemeral") as Boolean
                        }
                    } catch (e: Exception) {
                        logDebugThrowable(e)
                        isEphemeral = null
                    }
                }

                // Ephemeral channels keep their local last message and unread counts.
                if ((isEphemeral ?: false) && !dirty) {
                    val lastMessage = groupChannel.lastMessage
                    if (lastMessage != null) {
                        val lastMessageJson = lastMessage.toJsonObject()
                        obj.CVQETDZLKC.put("last_message", lastMessageJson ?: nt0.CVQETDZLKC)
                    }
                    obj.PDVWMWXASM("unread_message_count", groupChannel.unreadMessageCount)
                    obj.PDVWMWXASM("unread_mention_count", groupChannel.unreadMentionCount)
                }

                groupChannel.updateFromJson(obj)
                groupChannel.isDirty = dirty
            }

            return channel
        }
    }

    /**
     * Passes [block] to every handler of all three broadcasters.
     */
    fun forEachChannel(block: (BaseChannelHandler) -> Unit) {
        eventListeners.add(block)
        channelDeletes.add(block)
        afterListeners.add(block)
    }

    /**
     * Returns the handler registered under [key]. If [isChannelEventListener] is true only the
     * [ChannelHandler] broadcaster is searched, otherwise the other two are.
     */
    operator fun get(isChannelEventListener: Boolean, key: String): BaseChannelHandler? {
        // With isChannelEventListener false and the same key in both, the channelDeletes handler
        // wins over the afterListeners one.
        val handler: BaseChannelHandler?
        if (isChannelEventListener) {
            handler = eventListeners[key]
        } else {
            handler = channelDeletes[key] ?: afterListeners[key]
        }
        return handler
    }

    fun handleUpdatedMessage(command: UpdatedMessageCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        logFormatted(
            "handleUpdatedMessage(command: $command, channel: ${channel?.toDebugString()}, cacheExisted: $cacheExisted)")
        // A null channel, or a message that cannot be built from the command, ends the call with
        // no cache change or broadcast.
        if (channel == null) {
            return
        }

        val messageCompanion = BaseMessage.Companion
        val message = messageCompanion.fromSendable(apiClient, this, command) ?: return
        val currentUser = apiClient.currentPoll
        if (messageCompanion.isSameTarget(message, currentUser)) {
            val sender = message.sender
            if (sender != null && currentUser != null) {
                currentUser.updateFromChannel(sender)
            }
        }

        if (channel is GroupChannel) {
            var shouldUpdateLastMessage = true
            // Set when this update newly mentions the current user.
            var mentioned = false
            if (currentUser != null) {
                val createdAt = message.createdAt
                val contextUser = channel.context.currentPoll
                // Without a read timestamp every message counts as unread. For example, with a
                // read timestamp of 1000 a message created at 1200 can raise the mention count,
                // but one created at 900 cannot.
                val readTimestamp: Long =
                    if (contextUser != null) channel.readTimestamps[contextUser.userId] ?: 0L else 0L

                if (createdAt > readTimestamp && command.data != null) {
                    val mentionType = command.mentionType
                    if ((mentionType
                            ?: message.getMentionType()) == MentionType.USERS) {
                        val mentionedUserIds = command.mentionedUserIds

                        // This counts a mention only when the id list lacks the current user but
                        // the message reports a mention.
                        if (!(mentionedUserIds
                                ?: message.getMentionedUserIds()).contains(currentUser.userId) && message.isMentioned) {
                            // The unread mention count is raised only for a channel that was
                            // already cached and a non-silent message, but the mention event below
                            // is sent either way.
                            if (cacheExisted && !message.silent) {
                                channel.unreadMentionCount = channel.unreadMentionCount + 1
                            }
                            mentioned = true
                        }
                    }
                }
            }

            // A silent message from another user never replaces the last message. Otherwise it
            // does if it mentions the user, if shouldReplace allows it, or if it has the same id
            // as the current last message and a later updatedAt.
            if (!message.silent || messageCompanion.isSameTarget(message, currentUser)) {
                if (!mentioned) {
                    if (!MiscUtils.shouldReplace(message, channel)) {
                        val lastMessage = channel.lastMessage
                        if (!(lastMessage != null && message.messageId == lastMessage.messageId &&
                                    message.updatedAt > lastMessage.updatedAt)) {
                            shouldUpdateLastMessage = false
                        }
                    }
                }
            } else {
                shouldUpdateLastMessage = false
            }

            val sender = message.sender
            val member = channel.getMember(if (sender != null) sender.userId else null)
            if (sender != null && member != null) {
                // The blocked flag is copied only when the member matches the sender.
                if (member.matches(sender)) {
                    member.blocked = sender.isBlockedByMe
                }
            }

            if (shouldUpdateLastMessage) {
                // The write is synchronized on the channel, and the channel is saved only after
                // the new last message is set.
                synchronized(channel) {
                    channel.lastMessage = message
                }
                channelCache.save(channel)
            }

            // This runs even when the last message is kept.
            channelCache.updateLastMessages(channel, listOf(message))

            // Handlers get the update first, then the channel change, then the mention.
            val relayAction = BroadcastPairRelayAction(channel, message)
            eventListeners.add(relayAction)
            channelDeletes.add(relayAction)
            afterListeners.add(relayAction)

            if (shouldUpdateLastMessage) {
                val channelAction = BroadcastChannelAction(channel)
                eventListeners.add(channelAction)
                channelDeletes.add(channelAction)
                afterListeners.add(channelAction)
            }

            if (mentioned) {
                val patchAction = BroadcastPairPatchAction(channel, message)
                eventListeners.add(patchAction)
                channelDeletes.add(patchAction)
                afterListeners.add(patchAction)
            }
        } else {
            // Channels that are not group channels get only the update event. Their last message,
            // counts and cache stay as they are.
            val updateAction = BroadcastPairUpdateAction(channel, message)
            eventListeners.add(updateAction)
            channelDeletes.add(updateAction)
            afterListeners.add(updateAction)
        }
    }

    /**
     * Registers [handler] under [key] with the broadcaster that matches its type.
     */
    fun putChannel(key: String, handler: BaseChannelHandler?) {
        // ChannelHandler is checked first, so a handler of several types goes to one broadcaster
        // only. A null handler, or one of none of these types, is not registered.
        if (handler is ChannelHandler) {
            eventListeners.plus(key, handler)
        } else if (handler is ChannelEventListener) {
            afterListeners.plus(key, handler)
        } else if (handler is ChannelListener) {
            channelDeletes.plus(key, handler)
        }
    }

    /**
     * Tells a handler that a message of a channel other than a group channel was updated.
     */
    private class BroadcastPairUpdateAction(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageUpdated(channel, message)
        }
    }

    /**
     * Tells a handler that a message of a group channel was updated.
     */
    private class BroadcastPairRelayAction(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageUpdated(channel, message)
        }
    }

    /**
     * Tells a handler that the channel changed.
     */
    private class BroadcastChannelAction(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    /**
     * Tells a handler that the current user was mentioned by the updated message.
     */
    private class BroadcastPairPatchAction(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMentionReceived(channel, message)
        }
    }
}
