/*
 * Turns the result of sending a file message into exactly one call to the result callback, with
 * either the sent message or a failed copy of the original. A success holding a FileCommand is
 * built into a message through the channel manager. That message then refreshes the current user
 * and, for group channels, the member, last message and channel cache, and may trigger a
 * broadcast, before being reported as SUCCEEDED. A success holding anything else, an ApiException
 * while handling the message, or a failure response all rebuild the original message from its
 * JSON, mark the copy FAILED with the error code, and pass it on. The callback's third argument
 * carries the fromFallbackApi flag.
 */
package unnamed;

public final class FileMessageSendResultHandler<T> implements ResponseCallback3 {
    public final MessageCreateParams params;
    public final ChannelManager channelManager;
    public final BaseChannel channel;
    public final ResultCallback11 callback;
    /**
     * Only its chatContext and dataStore are read, to rebuild failed copies and to check whether
     * the network is available.
     */
    public final AutoResendMessageHandler autoResendHandler;
    /**
     * Serialized to JSON to build each failed copy, so the callback receives a new FileMessage
     * rather than this object.
     */
    public final FileMessage fileMessage;

    public FileMessageSendResultHandler(MessageCreateParams messageCreateParams, ChannelManager channelManager2, BaseChannel baseChannel, ResultCallback11 resultCallback, AutoResendMessageHandler autoResendMessageHandler, FileMessage fileMessage2) {
        this.params = messageCreateParams;
        this.channelManager = channelManager2;
        this.channel = baseChannel;
        this.callback = resultCallback;
        this.autoResendHandler = autoResendMessageHandler;
        this.fileMessage = fileMessage2;
    }

    @Override // unnamed.ResponseCallback3
    public final void onResult(Response3 response3) {
        // A null result throws here, so the callback is never invoked for it.
        Intrinsics.requireNonNullParam(response3, "result");
        if (response3 instanceof Response3.Success) {
            Response3.Success success= (Response3.Success) response3;
            // A success whose value is not a FileCommand cannot be built into a message, so it is
            // reported as a failure with fromFallbackApi set to false.
            if (!(success.value instanceof FileCommand)) {
                MissingFieldException commandException = new MissingFieldException(new StringBuilder("Failed to parse response in sendMessage(). sendCommand=").append(this.params.describe()).append(", received=").append(success.value).toString());
                LogHelper.logWarn(commandException.getMessage());
                Response3 sendResult = new Response3.Failure(commandException, false);
                LogHelper.logInfoFormatted("send command result: " + sendResult + ", fromFallbackApi: " + false);
                if (sendResult instanceof Response3.Success) {
                    ((FileMessage) ((Response3.Success) sendResult).value).setSendingStatus(SendStatus.SUCCEEDED);
                    this.callback.invoke(((Response3.Success) sendResult).value, null, false);
                } else if (sendResult instanceof Response3.Failure) {
                    // The failed copy is built through the auto-resend handler's context and data
                    // store from the original's JSON, then marked FAILED with the error's code.
                    FileMessage fileMessage2 = new FileMessage(this.autoResendHandler.chatContext, this.autoResendHandler.dataStore, this.fileMessage.toJsonObject());
                    fileMessage2.setSendingStatus(SendStatus.FAILED);
                    fileMessage2.errorCode = ((Response3.Failure) sendResult).error.code;
                    this.callback.invoke(fileMessage2, ((Response3.Failure) sendResult).error, false);
                }
            } else {
                try {
                    ChannelManager manager = this.channelManager;
                    BaseCommand command = (FileCommand) success.value;
                    BaseChannel baseChannel = this.channel;
                    LogHelper.logInfoFormatted("handleNewMessageSent(command: " + command + ", channel: " + baseChannel.summary() + ")");
                    BaseMessage.Companion companion = BaseMessage.Companion;
                    // The message type is chosen by createMessage from the command, using the
                    // manager's context.
                    BaseMessage message = companion.createMessage(manager.context, manager, command);
                    // Anything but a FileMessage is thrown as a MissingFieldException, which the
                    // ApiException catch below handles.
                    if (!(message instanceof FileMessage)) {
                        MissingFieldException exception = new MissingFieldException("Failed to create BaseMessage in handleNewMessageResponse() with command [" + command.commandType + "]");
                        LogHelper.logWarn(exception.getMessage());
                        // handled by the catch below as a failed send
                        throw exception;
                    }
                    User2 currentUser = manager.context.currentUser;
                    // When the message belongs to the current user, that user is refreshed from
                    // the message's sender, provided both are non-null.
                    if (companion.belongsTo(message, currentUser)) {
                        User2 sender = message.sender;
                        if (sender != null && currentUser != null) {
                            currentUser.updateFrom(sender);
                        }
                    }
                    // Only group channels update the member, last message and cache, or broadcast;
                    // other channel types go straight to the success report.
                    if (baseChannel instanceof GroupChannel) {
                        User2 sender = message.sender;
                        Member member = ((GroupChannel) baseChannel).getMember(sender == null ? null : sender.userId);
                        // The member's status is copied only when the sender and member both exist
                        // and updateProperties reports a change; a sender with no matching member
                        // is skipped.
                        if (sender != null && member != null && member.updateProperties(sender)) {
                            member.status = sender.status;
                        }
                        // The message is always upserted into the cache, but the channel entry is
                        // rewritten and handlers are notified only when the last message actually
                        // changed.
                        boolean lastMessageUpdated = ((GroupChannel) baseChannel).updateLastMessage(message);
                        if (lastMessageUpdated) {
                            // The channel is written to the cache before the message upsert and
                            // before any handler is told the channel changed.
                            ChannelCacheHelper.INSTANCE.updateChannel(manager.channelCache, baseChannel, false, 2, null);
                        }
                        manager.channelCache.upsertMessages(baseChannel, kotlin.collections.CollectionsKt.listOf(message));
                        if (lastMessageUpdated) {
                            // One action instance is shared by all three broadcasts, and each
                            // calls onChannelChanged with this channel.
                            ChannelBroadcastAction action = new ChannelBroadcastAction(baseChannel);
                            manager.channelHandlers.broadcast(action);
                            manager.internalChannelHandlers.broadcast(action);
                            manager.localChannelHandlers.broadcast(action);
                        }
                    }
                    Response3.Success sendResult = new Response3.Success<>(message);
                    // The command's isAckable flag is what the callback receives as
                    // fromFallbackApi.
                    boolean fromFallbackApi = ((BaseCommand) success.value).isAckable;
                    LogHelper.logInfoFormatted("send command result: " + sendResult + ", fromFallbackApi: " + fromFallbackApi);
                    ((FileMessage) message).setSendingStatus(SendStatus.SUCCEEDED);
                    this.callback.invoke(message, null, fromFallbackApi);
                } catch (ApiException e) {
                    Response3 sendResult = new Response3.Failure(e, false);
                    boolean fromFallbackApi = ((BaseCommand) success.value).isAckable;
                    LogHelper.logInfoFormatted("send command result: " + sendResult + ", fromFallbackApi: " + fromFallbackApi);
                    if (sendResult instanceof Response3.Success) {
                        ((FileMessage) ((Response3.Success) sendResult).value).setSendingStatus(SendStatus.SUCCEEDED);
                        this.callback.invoke(((Response3.Success) sendResult).value, null, fromFallbackApi);
                    } else if (sendResult instanceof Response3.Failure) {
                        FileMessage fileMessage3 = new FileMessage(this.autoResendHandler.chatContext, this.autoResendHandler.dataStore, this.fileMessage.toJsonObject());
                        fileMessage3.setSendingStatus(SendStatus.FAILED);
                        ApiException error;
                        // When the fallback API was used and the context reports no network, the
                        // caught error is replaced by a fixed ApiException and its code. For
                        // example, isAckable true with isNetworkAvailable false gives the fixed
                        // error, while isAckable false keeps e.
                        if (fromFallbackApi && !this.autoResendHandler.chatContext.isNetworkAvailable) {
                            error = new ApiException("Internet is not available when trying to send the file message.", 800200);
                        } else {
                            error = ((Response3.Failure) sendResult).error;
                        }
                        // The error code stored on the copy is that of the error actually passed
                        // to the callback.
                        fileMessage3.errorCode = error.code;
                        this.callback.invoke(fileMessage3, error, fromFallbackApi);
                    }
                }
            }
        } else if (response3 instanceof Response3.Failure) {
            Response3.Failure failure= (Response3.Failure) response3;
            // A failure response carries its own fromFallbackApi flag, whereas the success
            // branches read isAckable from the command.
            boolean fromFallbackApi = failure.fromFallbackApi;
            LogHelper.logInfoFormatted("send command result: " + response3 + ", fromFallbackApi: " + String.valueOf(fromFallbackApi));
            if (response3 instanceof Response3.Success) {
                ((FileMessage) ((Response3.Success) response3).value).setSendingStatus(SendStatus.SUCCEEDED);
                this.callback.invoke(((Response3.Success) response3).value, null, fromFallbackApi);
            } else if (response3 instanceof Response3.Failure) {
                FileMessage fileMessage4 = new FileMessage(this.autoResendHandler.chatContext, this.autoResendHandler.dataStore, this.fileMessage.toJsonObject());
                fileMessage4.setSendingStatus(SendStatus.FAILED);
                ApiException error;
                // The same network check as the success path applies: fallback use without a
                // network replaces the response's error with the fixed one.
                if (fromFallbackApi && !this.autoResendHandler.chatContext.isNetworkAvailable) {
                    error = new ApiException("Internet is not available when trying to send the file message.", 800200);
                } else {
                    error = failure.error;
                }
                fileMessage4.errorCode = error.code;
                this.callback.invoke(fileMessage4, error, fromFallbackApi);
            }
        }
    }
}
