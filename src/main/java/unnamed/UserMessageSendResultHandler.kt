/*
 * Processes the server's reply to a user message send command and reports the outcome to an
 * optional MessageCallback3. A Success holding a FileCommand is turned into a UserMessage, which
 * refreshes the current user and group member, updates the channel's last message and cache, and
 * broadcasts a change. It then reports success directly or through enqueueResend. A Success
 * holding any other value, a Failure, or an ApiException thrown while handling the reply instead
 * marks a fresh copy of the original message FAILED and passes it to sendWithCallback.
 */
package unnamed

internal class UserMessageSendResultHandler(
    private val command: SendCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val sender: FileMessageSender,
    private val sendChannel: BaseChannel,
    private val messageCallback: MessageCallback3?,
    private val userMessage: UserMessage
) : ResponseCallback3<BaseCommand> {
    override fun onResult(result: Response3<BaseCommand>) {
        when (result) {
            is Response3.Success<*> -> {
                // Only a FileCommand counts as a usable reply; any other value becomes a
                // MissingFieldException failure, reported as not from the fallback API.
                if (result.value !is FileCommand) {
                    val error = MissingFieldException(
                        "Failed to parse response in sendMessage(). sendCommand=${command.encode()}, received=${result.value}"
                    )
                    LogHelper.logError(error.message)
                    val messageResult = Response3.Failure(error, false)
                    LogHelper.logInfoFormatted("send command result: $messageResult, fromFallbackApi: false")
                    // If fromSendable does not yield a UserMessage, failedMessage is null, the
                    // status update is skipped, and sendWithCallback still receives the original
                    // message and the error.
                    val failedMessage = BaseMessage.fromSendable(userMessage) as? UserMessage
                    failedMessage?.apply {
                        sendingStatus = SendStatus.FAILED
                        errorCode = messageResult.error.code
                    }
                    sender.sendWithCallback(
                        sendChannel,
                        userMessage,
                        failedMessage,
                        messageResult.error,
                        messageCallback
                    )
                } else {
                    try {
                        val receivedCommand = result.value as FileCommand
                        LogHelper.logInfoFormatted("handleNewMessageSent(command: $receivedCommand, channel: ${channel.summary()})")
                        // The message is built from the received command, not from the message
                        // that was sent, so the server's data takes effect.
                        val message = BaseMessage.createFromCommand(
                            channelManager.context,
                            channelManager,
                            receivedCommand
                        )
                        // This throw is caught below when the exception is a ApiException,
                        // which turns it into a normal failed send.
                        if (message !is UserMessage) {
                            val e = MissingFieldException(
                                "Failed to create BaseMessage in handleNewMessageResponse() with command [${receivedCommand.payload}]"
                            )
                            LogHelper.logError(e.message)
                            throw e
                        }
                        val currentUser = channelManager.context.currentUser
                        // The current user is refreshed from the message's sender only when the
                        // message belongs to them and both the sender and the current user are
                        // non-null.
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val messageSender = message.sender
                            if (messageSender != null && currentUser != null) {
                                currentUser.updateFrom(messageSender)
                            }
                        }
                        // Member and last-message handling runs only for a GroupChannel; other
                        // channels go straight to reporting the result.
                        if (channel is GroupChannel) {
                            val messageSender = message.sender
                            val member = channel.getMember(messageSender?.userId)
                            // The member's role changes only when updateFrom reports a change and
                            // the sender is also a Channel; otherwise the member keeps its
                            // existing role.
                            if (messageSender != null && member != null && member.updateFrom(messageSender)) {
                                member.role = (messageSender as? Channel)?.role ?: member.role
                            }
                            // The messages are always upserted into the cache, but the channel
                            // itself is upserted and the change broadcast only when the last
                            // message was updated.
                            val lastMessageUpdated = channel.updateLastMessage(message)
                            if (lastMessageUpdated) {
                                channelManager.channelCache.upsertChannel(channel)
                            }
                            channelManager.channelCache.upsertMessages(channel, listOf(message))
                            if (lastMessageUpdated) {
                                // One action instance is sent to the channel, internal and
                                // collection broadcasters in that order.
                                val action = SendMessageBroadcastAction(channel)
                                channelManager.channelBroadcaster.broadcast(action)
                                channelManager.internalBroadcaster.broadcast(action)
                                channelManager.collectionBroadcaster.broadcast(action)
                            }
                        }
                        val messageResult = Response3.Success(message)
                        // isAckable on the received command decides whether delivery is deferred;
                        // when true, CommandResultCallback later unwraps the Success built just
                        // above.
                        val fromFallbackApi = (result.value as BaseCommand).isAckable
                        LogHelper.logInfoFormatted("send command result: $messageResult, fromFallbackApi: $fromFallbackApi")
                        // The status is set to SUCCEEDED before either delivery path, so the
                        // callback never sees an earlier status.
                        message.sendingStatus = SendStatus.SUCCEEDED
                        if (fromFallbackApi) {
                            sender.enqueueResend(
                                sendChannel,
                                message,
                                CommandResultCallback(messageCallback, messageResult)
                            )
                        } else {
                            messageCallback?.onResult(message, null)
                        }
                    } catch (e: ApiException) {
                        val messageResult = Response3.Failure(e, false) as Response3<UserMessage>
                        val fromFallbackApi = (result.value as BaseCommand).isAckable
                        LogHelper.logInfoFormatted("send command result: $messageResult, fromFallbackApi: $fromFallbackApi")
                        if (messageResult is Response3.Success<UserMessage>) {
                            messageResult.value.sendingStatus = SendStatus.SUCCEEDED
                            if (fromFallbackApi) {
                                sender.enqueueResend(
                                    sendChannel,
                                    messageResult.value,
                                    CommandResultCallback(messageCallback, messageResult)
                                )
                            } else {
                                messageCallback?.onResult(messageResult.value, null)
                            }
                        } else {
                            // The failure report matches the non-FileCommand case but carries the
                            // caught exception's code.
                            val failedMessage = BaseMessage.fromSendable(userMessage) as? UserMessage
                            failedMessage?.apply {
                                sendingStatus = SendStatus.FAILED
                                errorCode = e.code
                            }
                            sender.sendWithCallback(
                                sendChannel,
                                userMessage,
                                failedMessage,
                                e,
                                messageCallback
                            )
                        }
                    }
                }
            }
            is Response3.Failure -> {
                // fromFallbackApi is only logged here; a Failure is always reported through
                // sendWithCallback, whatever its value.
                val fromFallbackApi = result.fromFallbackApi
                LogHelper.logInfoFormatted("send command result: $result, fromFallbackApi: $fromFallbackApi")
                // As in the other failure paths, a copy from fromSendable carries FAILED and the
                // error code, and the original userMessage is passed alongside it.
                val failedMessage = BaseMessage.fromSendable(userMessage) as? UserMessage
                failedMessage?.apply {
                    sendingStatus = SendStatus.FAILED
                    errorCode = result.error.code
                }
                sender.sendWithCallback(
                    sendChannel,
                    userMessage,
                    failedMessage,
                    result.error,
                    messageCallback
                )
            }
        }
    }
}
