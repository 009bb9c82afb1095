/*
 * Handles the server's reply to a message update. A successful reply carrying MessageData2 becomes
 * a UserMessage, which is cached and announced to channel handlers before the optional callback
 * gets it. For group channels it also refreshes the matching member's sender info, and it may
 * replace the channel's last message and broadcast a channel change to three handler groups. Open
 * channels only get the message-updated broadcast. A failed reply, a reply of the wrong type, or
 * an ApiException during handling reaches the callback as a null message with an exception.
 */
package unnamed

class MessageUpdateCallback<T> constructor(
    private val updateCommand: UpdateCommand,
    private val messageContext: MessageContext,
    private val channel: BaseChannel,
    private val callback: MessageCallback3?
) : ResponseHandler {
    override fun onResult(result: Response3<*>) {
        if (result is Response3.Success<*>) {
            // A Success whose value is not MessageData2 is reported as a MissingFieldException
            // naming the update command and the received value.
            if (result.value is MessageData2) {
                try {
                    val context = messageContext
                    val command = result.value as MessageData2
                    LogHelper.logDebug(LogHelper.defaultTag, "handleUpdateMessageResponse(command: $command, channel: ${channel.summary()})")
                    val message = BaseMessage.createMessage(context.session, context, command)
                    if (message !is UserMessage) {
                        val e = MissingFieldException(
                            "Failed to create BaseMessage in handleUpdateMessageResponse() with command ["
                                    + command.type + "]"
                        )
                        LogHelper.logWarn(e.message!!)
                        throw e
                    }
                    val currentUser = context.session.currentUser
                    // The sender's details are copied onto the session's current user only when
                    // the message belongs to that user and both sides are non-null.
                    if (BaseMessage.belongsTo(message, currentUser)) {
                        val sender = message.sender
                        if (sender != null && currentUser != null) {
                            currentUser.updateFrom(sender)
                        }
                    }
                    if (channel is GroupChannel) {
                        val sender = message.sender
                        // With no sender, findMember is called with a null userId; the role is
                        // copied only when applySenderInfo returns true.
                        val member = channel.findMember(sender?.userId)
                        if (sender != null && member != null && member.applySenderInfo(sender)) {
                            member.role = sender.role
                        }
                        context.channelCache.upsertMessages(channel, listOf(message))
                        val lastMessage = channel.lastMessage
                        val lastMessageUpdated: Boolean
                        // Replacement needs the same messageId and a strictly newer updatedAt: a
                        // last message at 100 and an incoming one at 150 replaces it, while 150
                        // and 150 does not.
                        if (lastMessage == null || lastMessage.messageId != message.messageId
                            || lastMessage.updatedAt >= message.updatedAt
                        ) {
                            lastMessageUpdated = false
                        } else {
                            // The new last message is written under the channel's monitor, and the
                            // channel is then upserted so the cache holds it too.
                            synchronized(channel) {
                                channel.lastMessage = message
                            }
                            context.channelCache.upsertChannel(channel)
                            lastMessageUpdated = true
                        }
                        // onMessageUpdated goes to channelHandlers for every group channel update,
                        // whether or not the last message changed.
                        context.channelHandlers.broadcast { it.onMessageUpdated(channel, message) }
                        if (lastMessageUpdated) {
                            // The same notification goes to every handler group
                            val channelChanged: (ChannelEventHandler2) -> Unit = { it.onChannelChanged(channel) }
                            context.channelHandlers.broadcast(channelChanged)
                            context.internalChannelHandlers.broadcast(channelChanged)
                            context.groupChannelHandlers.broadcast(channelChanged)
                        }
                    } else if (channel is OpenChannel) {
                        context.channelHandlers.broadcast { it.onMessageUpdated(channel, message) }
                    }

                    // The callback runs only after all cache writes and broadcasts, so it sees the
                    // updated state.
                    callback?.onResult(message, null)
                } catch (e: ApiException) {
                    // The ApiException is passed to the callback as the error, with a null
                    // message.
                    val failure: Response3<UserMessage> = Response3.Failure(e, false)
                    if (failure is Response3.Success<*>) {
                        callback?.onResult(failure.value as UserMessage, null)
                    } else {
                        callback?.onResult(null, (failure as Response3.Failure).exception)
                    }
                }
            } else {
                // Message type doesn't match
                val e = MissingFieldException(
                    "Failed to parse response in updateMessage()."
                            + " updateCommand=" + updateCommand.describe()
                            + ", received=" + result.value
                )
                LogHelper.logWarn(e.message!!)
                val failure: Response3<UserMessage> = Response3.Failure(e, false)
                if (failure is Response3.Success<*>) {
                    callback?.onResult(failure.value as UserMessage, null)
                } else {
                    callback?.onResult(null, (failure as Response3.Failure).exception)
                }
            }
        } else if (result is Response3.Failure) {
            // A failed reply forwards its exception unchanged; a result that is neither Success
            // nor Failure produces no callback.
            callback?.onResult(null, result.exception)
        }
    }
}
