/*
 * Sends, resends, reacts to, edits, deletes and fetches chat messages for a channel, and updates
 * the auto-resend state when the connection changes. User messages go straight to the dispatcher.
 * File messages pass through a per-channel queue in fileMessageQueues, and an entry is sent only
 * when it is at the head and has fileInfo. fileMessageSendingStates keeps sendFileMessageWithOrder
 * from starting a second send for a channel while its flag is set. Pending-message bookkeeping,
 * failure reports and message tasks all go to the single-thread threadPool, so they run in
 * submission order. Lists and change logs are fetched either asynchronously through
 * apiClient.enqueue or by blocking on apiClient.send.
 */
package unnamed

import android.webkit.MimeTypeMap
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements ChannelOperations on top of the SDK client (request queue, current user, app info),
 * the ChannelManager (dispatcher, channel cache, broadcast) and the ResendManager (online flag,
 * pending messages, futures); the latter is touched only by the connection callbacks.
 */
internal class FileMessageSender(
    @JvmField val chatContext: SdkClient,
    @JvmField val dataStore: ChannelManager,
    val resendState: ResendManager
) : ChannelOperations {

    // Per-channel sequential file upload queue
    val fileMessageQueues: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<FileMessageData>> =
        ConcurrentHashMap()

    // Whether a file message of the channel is currently being sent
    var fileMessageSendingStates: ConcurrentMap<BaseChannel, Boolean> = ConcurrentHashMap()

    /**
     * A single worker thread, so a PendingMessageTask queued by queueIfPending always runs before
     * a failure or sent-message task submitted later for the same message.
     */
    val threadPool: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("msm-m"))

    /**
     * Returns the pending message at once; the final outcome reaches handler through
     * UserMessageSendResultHandler, or through UserMessageErrorCallback when no user is connected.
     */
    fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        existing: UserMessage?,
        handler: MessageCallback3?
    ): UserMessage {
        // On a resend, a copy is made from the existing message and reset to PENDING with a fresh
        // createdAt; otherwise a new local pending message is built from params.
        val message = existing?.let {
            (BaseMessage.applyMetadata(it) as UserMessage).apply {
                setSendingStatus(SendStatus.PENDING)
                createdAt = System.currentTimeMillis()
            }
        } ?: BaseMessage.createLocalPendingUserMessage(chatContext, dataStore, channel, params) as UserMessage

        // Must run before any failure path, so the pending message is registered on threadPool
        // ahead of the failure task that replaces it.
        queueIfPending(channel, message)

        // Without a logged-in user nothing is sent: a FAILED copy carrying error 800101 is
        // reported, and the caller still receives the pending message.
        if (chatContext.currentUser == null) {
            // If the copy is not a UserMessage, failed is null, and handleFailedMessage then
            // invokes the error callback directly on this thread.
            val failed = (BaseMessage.applyMetadata(message) as? UserMessage)?.apply {
                setSendingStatus(SendStatus.FAILED)
                errorCode = 800101
            }
            handleFailedMessage(
                channel, message, failed,
                UserMessageErrorCallback(handler, failed, ApiException(
                    "Connection must be made before you send message.",
                    800101
                ))
            )
            return message
        }

        // Attach the fallback to the request if enabled
        val fallback = if (params.useFallbackApi) {
            // The fallback is attached only when params.useFallbackApi is true; otherwise the
            // request carries null in that slot.
            SendMessageCallable(this, channel, message, params)
        } else null

        val request = UserMessageParams(
            message.requestId, params.parentMessageId, channel.url,
            params.message, params.data, params.customType,
            params.mentionType, params.mentionedMessageTemplate, params.mentionedUserIds,
            params.pushNotificationDeliveryOption, params.metaArrays,
            params.translationTargetLanguages, false,
            params.appleCriticalAlertOptions,
            params.pollId, params.replyToChannel,
            fallback
        )
        // The command goes through the dispatcher with useToken = true; the result handler gets
        // both the request and the pending message so it can match the reply to it.
        dataStore.dispatcher.submit(
            useToken = true, command = request,
            commandHandler = UserMessageSendResultHandler(request, dataStore, channel, this, channel, handler, message)
        )
        return message
    }

    /**
     * Returns null only when buildFileMessage throws; in every other case the pending message is
     * returned, and the outcome is delivered later through handler.
     */
    fun sendFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        existing: FileMessage?,
        handler: ResultCallback10?
    ): FileMessage? {
        // A resend copies the existing message through its JSON into a new FileMessage, so the
        // caller's object is not switched to PENDING.
        val message = existing?.let {
            FileMessage(chatContext, dataStore, it.toJsonObject()).apply {
                setSendingStatus(SendStatus.PENDING)
                createdAt = System.currentTimeMillis()
            }
        } ?: try {
            buildFileMessage(channel, params)
        } catch (e: ApiException) {
            // No pending message exists yet, so both message arguments are null, and
            // handleFailedMessage runs the failure callback immediately on the calling thread.
            failFileMessage(
                channel, message = null, failedMsg = null,
                e, handler
            )
            return null
        }

        queueIfPending(channel, message)

        // Mirrors the user-message path: a FAILED JSON copy with error 800101 is reported, and the
        // pending message is still returned.
        if (chatContext.currentUser == null) {
            val failed = FileMessage(chatContext, dataStore, message.toJsonObject()).apply {
                setSendingStatus(SendStatus.FAILED)
                errorCode = 800101
            }
            failFileMessage(
                channel, message, failed, ApiException(
                    "Connection must be made before you send message.",
                    800101
                ), handler
            )
            return message
        }

        val url = params.fileUrl
        // Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so concurrent senders on one
        // channel end up sharing the same queue instance.
        val queue = fileMessageQueues.getOrPut(channel) { ConcurrentLinkedQueue() }

        // When neither fileUrl nor file is set (possible on the resend path), nothing is queued or
        // uploaded and the pending message is simply returned.
        if (url == null) {
            val data = params.file
            if (data != null) {
                val mime = params.mimeType
                // The entry is created without fileInfo, so sendFileMessageWithOrder treats it as
                // not ready and holds back everything behind it until fileInfo is filled in.
                val fm = FileMessageData(
                    fileMessage = message,
                    data = params.data,
                    customType = params.customType,
                    mentionType = params.mentionType,
                    mentionedUserIds = params.mentionedUserIds,
                    pushNotificationDeliveryOption = params.pushNotificationDeliveryOption,
                    metaArrays = params.metaArrays,
                    replyToChannel = params.replyToChannel,
                    handler = handler,
                )
                // Enqueued before the upload starts, so queue position follows call order rather
                // than upload completion order; the lock pairs with the peek-and-remove in
                // sendFileMessageWithOrder.
                synchronized(queue) { queue.add(fm) }

                // Progress is relayed only to handlers that listen for it
                val progressHandler = when (handler) {
                    is FileProgressHandler -> FileProgressRelay(this, handler)
                    else -> null
                }

                val fileRequestId = message.requestId
                val thumbnails = params.thumbnailSizes
                val channelUrl = channel.url
                // Receives both the upload result and the local pre-checks below, so every early
                // rejection is routed through the same onError path as a failed upload.
                val uploadCallback = FileUploadHandler(
                    message, this, channel, handler, queue, fm
                )

                // Validate file size client-side before upload
                val appInfo = chatContext.appInfo
                // Without app info the size limit is unknown, so the upload is refused with a
                // ClientStateException instead of being attempted.
                if (appInfo == null) {
                    val error = ClientStateException(
                        "appInfo is not set when checked before trying " +
                                "to upload a file message."
                    )
                    LogHelper.logWarn(error.message)
                    uploadCallback.onError(null, error)
                } else if (data.length() > appInfo.uploadSizeLimit) {
                    uploadCallback.onError(
                        null, ApiException(
                            "Please check file size before sending using " +
                                    "SendbirdChat.appInfo.uploadSizeLimit.",
                            800260
                        )
                    )
                } else {
                    val request = FileUploadRequest(
                        fileRequestId, data, mime,
                        thumbnails, channelUrl, progressHandler
                    )
                    // The upload runs asynchronously on the API client; the response handler is
                    // keyed by the message's requestId.
                    chatContext.apiClient.enqueue(
                        request, null, FileUploadResponseHandler(fileRequestId, this, uploadCallback, 1)
                    )
                }
            }
        } else {
            // File URL message — no upload needed
            val fm = FileMessageData(
                fileMessage = message,
                data = params.data,
                customType = params.customType,
                mentionType = params.mentionType,
                mentionedUserIds = params.mentionedUserIds,
                pushNotificationDeliveryOption = params.pushNotificationDeliveryOption,
                metaArrays = params.metaArrays,
                replyToChannel = params.replyToChannel,
                handler = handler,
            )
            // A URL message needs no upload, so fileInfo is set right away, which makes the entry
            // ready for sendFileMessageWithOrder.
            fm.fileInfo = FileInfo(
                url, null,
                message.requireAuth, -1
            )
            synchronized(queue) { queue.add(fm) }
            // Tries to send at once; if this entry is behind one that is still uploading, or a
            // send is already marked for the channel, it stays queued.
            sendFileMessageWithOrder(channel)
        }

        return message
    }

    /**
     * Any non-null failedMessage is reported on threadPool, behind any earlier pending-message
     * task; a null failedMessage means the callback runs immediately on the caller's thread.
     */
    fun handleFailedMessage(
        channel: BaseChannel, pendingMessage: BaseMessage?,
        failedMessage: BaseMessage?, callback: () -> Unit
    ) {
        LogHelper.logInfoFormatted(
            "pendingMessage: ${pendingMessage?.requestId}, " +
                    "failedMessage: ${failedMessage?.requestId}"
        )
        failedMessage ?: run {
            callback()
            return
        }

        LogHelper.logInfoFormatted("failedMessage status: ${failedMessage.sendingStatus}")

        // SendNextHandler receives the pending message, the failed one and the callback, and runs
        // them in threadPool's submission order.
        threadPool.submit(
            SendNextHandler(
                failedMessage, this, pendingMessage,
                callback, channel
            )
        )
    }

    // Runs the given message task on the manager's thread.
    fun submitMessageTask(channel: BaseChannel, message: BaseMessage, callback: () -> Unit) {
        // Uses the same single thread as the other message tasks, so it runs after any earlier
        // pending or failure task.
        threadPool.submit(ChannelTaskRunnable(message, callback, this, channel, 3))
    }

    fun failUserMessage(
        channel: BaseChannel, pendingMessage: UserMessage?,
        failedMessage: UserMessage?, e: ApiException, handler: MessageCallback3?
    ) {
        handleFailedMessage(
            channel, pendingMessage,
            failedMessage, UserMessageErrorCallback(handler, failedMessage, e)
        )
    }

    // Pending messages not yet registered for auto-resend are handed to the manager's thread.
    fun queueIfPending(channel: BaseChannel, message: BaseMessage) {
        // Only PENDING messages not yet marked autoResendRegistered are handed to
        // PendingMessageTask; failed or already-registered messages are skipped.
        if (message.sendingStatus == SendStatus.PENDING && !message.autoResendRegistered) {
            threadPool.submit(PendingMessageTask(this, channel, message, 3))
        }
    }

    fun resendUserMessage(
        channel: BaseChannel, message: UserMessage,
        handler: MessageCallback3
    ): UserMessage {
        message.run {
            // Resent messages may lack a sender. One is built from the current user's JSON with
            // this channel's role added, and isOperator is derived from that role. With no current
            // user the sender stays null.
            if (sender == null) {
                val currentUser = chatContext.currentUser
                val role = channel.role
                sender = if (currentUser != null) {
                    val payload = currentUser.toJson().apply {
                        addProperty("role", role.value)
                    }
                    Channel(currentUser.context, payload)
                } else {
                    null
                }
                if (sender != null) {
                    isOperator = (sender as? Channel)?.role == RoleType.OPERATOR
                }
            }
        }

        // A message that has not succeeded reuses its stored create params when present; otherwise
        // the params are rebuilt from the message itself.
        val params = (if (message.sendingStatus != SendStatus.SUCCEEDED) message.userMessageCreateParams else null)
            ?: UserMessageCreateParams(message)
        // The caller's handler is wrapped in ResendHandler before the ordinary send path is
        // reused.
        return sendUserMessage(
            channel, params, message,
            ResendHandler(handler, 2)
        )
    }

    fun resendFileMessage(
        channel: BaseChannel, message: FileMessage,
        file: File?, handler: ResultCallback10?
    ): FileMessage? {
        message.run {
            if (sender == null) {
                val currentUser = chatContext.currentUser
                val role = channel.role
                sender = if (currentUser != null) {
                    val payload = currentUser.toJson().apply {
                        addProperty("role", role.value)
                    }
                    Channel(currentUser.context, payload)
                } else {
                    null
                }
                if (sender != null) {
                    isOperator = (sender as? Channel)?.role == RoleType.OPERATOR
                }
            }
        }

        // Stored params are reused: kept as they are when the message already has a non-empty
        // fileName, given the new file when one is passed, and otherwise unchanged. Without stored
        // params, new ones are built from the message and file.
        val params = message.fileMessageCreateParams?.let {
            when {
                message.fileName.isNotEmpty() -> it
                file != null -> it.apply { this.file = file }
                else -> it
            }
        } ?: FileMessageCreateParams(message, file)

        // With neither source the send cannot go ahead; the handler gets InvalidArgumentsException
        // and the original message is returned unchanged, not null.
        if (params.file == null && params.fileUrl == null) {
            handler?.let {
                val error = InvalidArgumentsException(
                    "At least one of file or fileUrl in FileMessageCreateParams should be set."
                )
                LogHelper.logWarn(error.message)
                it.onResult(null, error)
            }
            return message
        }
        return sendFileMessage(channel, params, message, handler)
    }

    fun failFileMessage(
        channel: BaseChannel, message: FileMessage?,
        failedMsg: FileMessage?, e: ApiException, handler: ResultCallback10?
    ) {
        handleFailedMessage(
            channel, message,
            failedMsg, FileMessageFailureCallback(handler, failedMsg, e)
        )
    }

    /**
     * Sends at most one queued file message per call, always the head of the channel's queue, and
     * only when that head has fileInfo.
     */
    fun sendFileMessageWithOrder(channel: BaseChannel) {
        // put returns the previous flag, so the check and the set happen in one atomic map
        // operation; a prior true means a send is already marked for this channel. This method
        // clears the flag only when it finds nothing ready.
        if (fileMessageSendingStates.put(channel, true) == true) {
            LogHelper.logInfoFormatted("sendFileMessageWithOrder: return early because it's already sending")
            return
        }
        val queue = fileMessageQueues.getOrPut(channel) { ConcurrentLinkedQueue() }
        val item: FileMessageData
        synchronized(queue) {
            val peeked = queue.peek()
            LogHelper.logInfoFormatted(
                "sendFileMessageWithOrder: " +
                        "peeked: $peeked, ${
                            peeked?.let {
                                "reqId=${it.fileMessage.requestId}, Ready=${it.fileInfo != null}"
                            }
                        }"
            )
            // An empty queue, or a head still waiting for upload, stops here even if later entries
            // are ready, which keeps the send order equal to call order.
            if (peeked == null || peeked.fileInfo == null) {
                fileMessageSendingStates[channel] = false
                return
            }
            // The entry is removed under the same lock that guards add, so no concurrent sender
            // can remove it a second time.
            queue.remove(peeked)
            item = peeked
        }

        val callback = FileMessageSentHandler(item, this, channel)
        val fileMessage = item.fileMessage
        // This is true when the message has no stored params or its params set useFallbackApi; it
        // is false only when params exist with useFallbackApi false.
        val useFallback = fileMessage.fileMessageCreateParams
            ?.takeUnless { it.useFallbackApi } == null
        val fallback = if (useFallback) {
            FileMessageSendTask(this, channel, fileMessage, item)
        } else {
            null
        }

        val fileInfo = item.fileInfo
        // The request comes from the queued entry and its fileInfo. A URL entry keeps its URL and
        // requireAuth, with no thumbnails.
        val data = FileUploadData(
            fileMessage.requestId,
            fileMessage.parentMessageId,
            channel.url,
            fileInfo?.url,
            fileMessage.fileName,
            fileMessage.mimeType,
            if (item.serverSideDataType == -1) fileMessage.fileSize else item.serverSideDataType,
            item.data,
            item.customType,
            fileInfo?.thumbnails,
            fileInfo?.requireAuth ?: false,
            item.mentionType,
            item.mentionedUserIds,
            item.pushNotificationDeliveryOption,
            item.metaArrays,
            null,
            item.replyToChannel,
            fallback
        )
        // The dispatcher result goes to SendWithCallbackHandler, which receives
        // FileMessageSentHandler as its callback for this queue entry.
        dataStore.dispatcher.submit(
            useToken = true, command = data,
            commandHandler = SendWithCallbackHandler(
                data, dataStore, channel, callback, this, fileMessage
            )
        )
    }

    /**
     * Fills in missing name, MIME type and size before the local pending message is created;
     * throws when neither fileUrl nor file is set.
     */
    @Throws(ApiException::class)
    fun buildFileMessage(channel: BaseChannel, params: FileMessageCreateParams): FileMessage {
        val fileUrl = params.fileUrl
        val file = params.file
        if (fileUrl == null && file == null) {
            val e = InvalidArgumentsException(
                "At least one of file or fileUrl in FileMessageCreateParams should be set."
            )
            LogHelper.logWarn(e.message)
            throw e
        }
        // For URL messages nothing is derived: missing values become an empty name, an empty MIME
        // type and size 0.
        if (fileUrl != null) {
            params.fileName = params.fileName ?: ""
            params.mimeType = params.mimeType ?: ""
            params.fileSize = params.fileSize ?: 0
        } else if (file != null) {
            // For a file, empty or missing values are derived. For example, a file at /x/photo.jpg
            // with no fileName and no MIME type gets "photo.jpg" and the MIME type the platform
            // maps to "jpg", or "" when there is no mapping.
            params.fileName = params.fileName?.takeIf { it.isNotEmpty() } ?: file.name
            params.mimeType = params.mimeType?.takeIf { it.isNotEmpty() }
                ?: MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.absolutePath))
                ?: ""
            // A fileSize of 0 counts as unset. The length is read on a throwaway single-thread
            // executor and the call blocks until it finishes; on any exception the size stays 0
            // and a warning is logged.
            params.fileSize = params.fileSize?.takeIf { it != 0 } ?: run {
                // Size is computed on a separate single-use thread
                val service = Executors.newSingleThreadExecutor(NamedThreadFactory("fi-sz"))
                var size = 0
                try {
                    size = service.submit<Int> { file.length().toInt() }.get()
                } catch (e: Exception) {
                    Logger3.printWarn(
                        LogHelper.defaultTag.tag(),
                        "Failed to calculate the file size\n" + Logger3.getStackTraceString(e)
                    )
                } finally {
                    // Runs whether or not the read succeeded, so the one-off worker thread is
                    // always released.
                    service.shutdown()
                }
                size
            }
        }
        return BaseMessage.createLocalPendingUserMessage(chatContext, dataStore, channel, params) as FileMessage
    }

    // --- ChannelOperations implementation ---

    override fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        handler: MessageCallback3
    ): UserMessage = sendUserMessage(channel, params, null, handler)

    /**
     * The public entry point always sends a new message, so no existing message is passed.
     */
    override fun sendFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        handler: ResultCallback10?
    ): FileMessage? = sendFileMessage(channel, params, null, handler)

    /**
     * Runs the full validateResend check first; on failure the handler gets the error and the
     * unchanged message is returned.
     */
    override fun sendFileMessageAsync(
        channel: BaseChannel, message: FileMessage,
        data: File, handler: ResultCallback10?
    ): FileMessage? {
        validateResend(channel, message)?.let { e ->
            handler?.onResult(null, e)
            return message
        }
        return resendFileMessage(channel, message, data, handler)
    }

    /**
     * Unified validation for resend operations.
     * Checks: messageId > 0 (succeeded), scheduledInfo != null, canRetry(),
     * autoResendRegistered, channel URL mismatch.
     * Returns an exception if invalid, null if OK.
     */
    fun validateResend(channel: BaseChannel, message: BaseMessage): ApiException? {
        // The checks run in a fixed order and the first one to fail decides the error. A positive
        // messageId is treated as already delivered by the server.
        if (message.messageId > 0) {
            LogHelper.logWarn("Invalid arguments. Cannot resend a succeeded message.")
            return InvalidArgumentsException("Cannot resend a succeeded message.", null, 0)
        }
        if (message.scheduledInfo != null) {
            LogHelper.logWarn("Invalid arguments. Cannot resend a scheduled message.")
            return InvalidArgumentsException("Cannot resend a scheduled message.", null, 0)
        }
        // The logged and returned text includes the error code only for FAILED messages; any other
        // status reports code 0.
        if (!message.canRetry()) {
            LogHelper.logWarn(
                "Invalid arguments. Cannot resend a failed message with status "
                        + message.sendingStatus + " and error code "
                        + (if (message.sendingStatus == SendStatus.FAILED) message.errorCode else 0)
            )
            return InvalidArgumentsException(
                "Cannot resend a failed message with status "
                        + message.sendingStatus + " and error code "
                        + (if (message.sendingStatus == SendStatus.FAILED) message.errorCode else 0)
            )
        }
        // The cached copy is consulted because the caller's object may not reflect that the cache
        // has registered it for auto-resend.
        val autoResendMessage = dataStore.channelCache.messageCache.getMessage(
            channel.url, message.requestId
        )
        if (autoResendMessage?.autoResendRegistered == true) {
            LogHelper.logWarn(
                "Invalid arguments. Cannot resend an auto resend registered message."
            )
            return InvalidArgumentsException("Cannot resend an auto resend registered message.", null, 0)
        }
        // Checked last, so a message from another channel that also fails an earlier check reports
        // that earlier error instead.
        if (channel.url != message.channelUrl) {
            LogHelper.logWarn(
                "Invalid arguments. The message does not belong to this channel."
            )
            return InvalidArgumentsException("The message does not belong to this channel.", null, 0)
        }
        return null
    }

    override fun resendFileMessageWithCallback(
        channel: BaseChannel, message: FileMessage,
        handler: ResultCallback10
    ) {
        // Only the already-delivered check runs here, not the full validateResend, and no new file
        // is supplied, so the stored params or message fields must provide the source.
        if (message.messageId > 0) {
            InvalidArgumentsException("Cannot resend a succeeded file message.", null, 0).let { e ->
                LogHelper.logWarn(e.message)
                handler.onResult(null, e)
                return
            }
        }
        resendFileMessage(channel, message, null, handler)
    }

    override fun resendFileMessage(
        channel: BaseChannel, message: UserMessage,
        handler: MessageCallback3
    ) {
        // Rejects already-delivered messages, then resends through resendUserMessage.
        if (message.messageId > 0) {
            LogHelper.logInfoFormatted("Invalid arguments. Cannot resend a succeeded message.")
            handler.onResult(
                null, InvalidArgumentsException("Cannot resend a succeeded user message.", null, 0)
            )
            return
        }
        resendUserMessage(channel, message, handler)
    }

    /**
     * Runs the full validateResend check first; on failure the handler gets the error and the
     * original message is returned.
     */
    override fun retryUserMessage(
        channel: BaseChannel, message: UserMessage,
        handler: MessageCallback3
    ): UserMessage {
        validateResend(channel, message)?.let { e ->
            handler.onResult(null, e)
            return message
        }
        return resendUserMessage(channel, message, handler)
    }

    override fun addReaction(
        channel: BaseChannel, message: BaseMessage,
        key: String, handler: RequestHandler
    ) {
        // The OpenChannel flag and channel URL identify the target channel, and the current user
        // is passed along with the request.
        val task = AddReactionRequest(
            channel is OpenChannel, channel.url,
            message.messageId, key, chatContext.currentUser
        )
        chatContext.apiClient.enqueue(task, null, ReactionResponseHandler(handler, 3))
    }

    override fun removeReaction(
        channel: BaseChannel, message: BaseMessage,
        key: String, handler: RequestHandler
    ) {
        val task = ReactionRemove(
            channel is OpenChannel, channel.url,
            message.messageId, key, chatContext.currentUser
        )
        chatContext.apiClient.enqueue(task, null, ReactionResponseHandler(handler, 3))
    }

    override fun deleteMessage(
        channel: BaseChannel, messageId: Long,
        handler: CompletionHandler?
    ) {
        // Deletion needs only the channel kind, URL and message id; the result is adapted for the
        // optional CompletionHandler.
        val request = MessageDeleteRequest(channel is OpenChannel, channel.url, messageId)
        chatContext.apiClient.enqueue(request, null, CompletionResponseHandler(handler, 1))
    }

    override fun updateUserMessage(
        channel: BaseChannel, messageId: Long,
        params: UserMessageUpdateParams, handler: MessageCallback3
    ) {
        // Editing requires a logged-in user; otherwise the handler receives a ClientStateException
        // and nothing is sent.
        if (chatContext.currentUser == null) {
            val e = ClientStateException("currentUser is not set when trying to update a user message.")
            LogHelper.logWarn(e.message)
            handler.onResult(null, e)
            return
        }
        val request = UpdateUserMessageRequest(channel.url, messageId, params, null, false, null)
        dataStore.dispatcher.submit(
            useToken = true, command = request,
            commandHandler = UpdateUserMessageHandler(request, dataStore, channel, handler)
        )
    }

    override fun fetchMessages(
        channel: BaseChannel, time: SyncToken<Long, Long>,
        filter: MessageListParams, callback: ResultCallback
    ) {
        // The list request starts from offset 0L and takes its reply type and reaction inclusion
        // from the filter.
        val request = MessageListRequest2(
            channel is OpenChannel, channel.url,
            0L, time, filter,
            filter.replyType,
            filter.includeReactions
        )
        // Parsing and error logging are left to ErrorLogTreeCallback.
        chatContext.apiClient.enqueue(request, null, ErrorLogTreeCallback(this, channel, callback))
    }

    override fun getMessageList(
        channel: BaseChannel, token: SyncToken<String, Long>,
        messageListParams: MessageChangeLogsParams,
        handler: MessageChangeLogsCallback
    ) {
        // Only a Right token is range-checked; a negative timestamp fails before any request, and
        // Left tokens are never rejected here.
        when {
            // Validate timestamp >= 0
            token is SyncToken.Right && token.value < 0L -> {
                InvalidArgumentsException("ts should not be a negative value.", null, 0).let { e ->
                    LogHelper.logWarn(e.message)
                    handler.onResult(null, null, false, null, e)
                    return
                }
            }
            else -> {
                val request = ResendRequest(
                    channel is OpenChannel, channel.url,
                    token, messageListParams.messagePayloadFilter,
                    messageListParams.replyType
                )
                chatContext.apiClient.enqueue(
                    request, null, MessageChangeLogsResultHandler(
                        this, channel, handler, 1
                    )
                )
            }
        }
    }

    @Throws(ApiException::class)
    override fun getMessageListSync(
        channel: BaseChannel,
        token: SyncToken<Long, Long>,
        messageListParams: MessageListParams
    ): List<BaseMessage> {
        val request = MessageListRequest2(
            channel is OpenChannel, channel.url, 0L,
            token, messageListParams,
            messageListParams.replyType,
            messageListParams.includeReactions,
        )
        // Blocks the calling thread until the response arrives. Failures are rethrown as their
        // ApiException, and results are parsed without being written to the cache.
        return when (val result = chatContext.apiClient.send(request, null).get()) {
            is Response3.Success -> parseMessageList(channel, result.value, false)
            is Response3.Failure -> throw result.error
            else -> throw IllegalStateException("unknown response: $result")
        }
    }

    @Throws(ApiException::class)
    override fun getMessageChangeLogs(
        channel: BaseChannel, token: SyncToken<String, Long>,
        messagePayloadFilter: MessagePayloadFilter, replyType: ReplyType,
        fromCache: Boolean
    ): ChangeLogsResult {
        // Same negative-timestamp rule as getMessageList, but thrown instead of reported to a
        // handler.
        if (token is SyncToken.Right && token.value < 0L) {
            val e = InvalidArgumentsException("ts should not be a negative value.", null, 0)
            LogHelper.logWarn(e.message)
            throw e
        }
        val request = ResendRequest(
            channel is OpenChannel, channel.url,
            token, messagePayloadFilter, replyType
        )
        return when (val result = chatContext.apiClient.send(request, null).get()) {
            is Response3.Success -> {
                val changeLogs = ChangeLogsResult(chatContext, dataStore, channel, result.value)
                // Updated messages are always upserted into the cache; deletions are applied only
                // when the channel supports message caching.
                dataStore.channelCache.upsertMessages(channel, changeLogs.updatedMessages)
                if (channel.isMessageCacheSupported()) {
                    dataStore.channelCache.deleteMessagesByIds(changeLogs.deletedMessageIds)
                }
                changeLogs
            }
            is Response3.Failure -> throw result.error
            else -> throw IllegalStateException("unknown response: $result")
        }
    }

    override fun onReconnect() {
        val resendManager = resendState
        // Messages persisted for auto-resend are loaded back into the resend manager's pending
        // list; nothing is sent until onConnect runs.
        val messages = resendManager.channelManager.channelCache.messageCache.loadAutoResendMessages()
        resendManager.pendingMessages.addAll(messages)
    }

    override fun onConnect() {
        LogHelper.logInfoFormatted("startAutoResender() called")
        val resendManager = resendState
        // Holds the resend manager's lock so marking the manager online and starting resends
        // cannot interleave with onDisconnect or onClear.
        synchronized(resendManager) {
            Logger3.dev(LogCategory.AUTO_RESENDER, "onConnected")
            resendManager.isOnline.set(true)
            resendManager.resendPendingMessages()
        }
    }

    override fun onDisconnect() {
        val resendManager = resendState
        synchronized(resendManager) {
            Logger3.dev(LogCategory.AUTO_RESENDER, "onDisconnected")
            resendManager.isOnline.set(false)
            // Running resend futures are cancelled with interruption and then dropped, so none
            // survive the disconnect.
            for (future in resendManager.futures) {
                future.cancel(true)
            }
            resendManager.futures.clear()
        }
    }

    override fun onClear() {
        val resendManager = resendState
        synchronized(resendManager) {
            Logger3.dev(LogCategory.AUTO_RESENDER, "clearAll")
            for (future in resendManager.futures) {
                future.cancel(true)
            }
            resendManager.futures.clear()
            // Every pending auto-resend message is deleted from the cache, the removed ones are
            // broadcast, and the in-memory list is cleared, all under the lock.
            val removed = resendManager.channelManager.channelCache.messageCache
                .deleteAutoResendMessages(resendManager.pendingMessages.toList())
            resendManager.channelManager.broadcast(DeletedPendingMessagesNotifier(removed))
            resendManager.pendingMessages.clear()
        }
    }

    /**
     * Returns an empty list when "messages" is missing, null or cannot be read as an array.
     * Non-object elements and elements that BaseMessage.fromJsonObject rejects are dropped.
     */
    fun parseMessageList(
        channel: BaseChannel, data: JsonObject2, needCache: Boolean
    ): List<BaseMessage> {
        val messages: JsonArrayWrapper? = if (data.has("messages")) {
            try {
                // Any exception thrown by these casts is caught below, logged, and treated as no
                // messages.
                when (data.get("messages")) {
                    is JsonPrimitive -> {
                        val element = data.get("messages")
                        try {
                            element.asJsonArray
                        } catch (e: Exception) {
                            // A JSON null counts as an expected empty value and is not logged; any
                            // other unusable value is logged before being skipped.
                            if (element !is JsonNull) {
                                LogHelper.logInfoFormatted(
                                    "Json parse expected : " + JsonArrayWrapper::class.java.simpleName +
                                            ", actual: " + element
                                )
                            }
                            null
                        }
                    }
                    is JsonObject2 -> data.get("messages") as JsonArrayWrapper
                    is JsonArrayWrapper -> data.get("messages") as JsonArrayWrapper
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        } else {
            null
        }
        // Each array element must be a JSON object; anything else is skipped, with JSON nulls
        // skipped silently.
        return (messages?.mapNotNull {
            try {
                it.asJsonObject
            } catch (e: Exception) {
                if (it !is JsonNull) {
                    LogHelper.logInfoFormatted(
                        "Json parse expected : " + JsonObject2::class.java.simpleName +
                                ", actual: " + it
                    )
                }
                null
            }
        } ?: emptyList())
            .mapNotNull {
                // Each message is built with this channel's URL and type, so the payload's channel
                // fields do not decide which channel the message belongs to.
                BaseMessage.fromJsonObject(
                    chatContext, dataStore,
                    it, channel.url, channel.channelType
                )
            }
            .apply { if (needCache && this.isNotEmpty()) dataStore.channelCache.upsertMessages(channel, this) }
    }

    /** Reports a failed user message send: the failed copy replaces the pending one, then [handler] hears it. */
    fun sendWithCallback(
        channel: BaseChannel, pendingMessage: UserMessage?,
        failedMessage: UserMessage?, e: ApiException, handler: MessageCallback3?
    ) = failUserMessage(channel, pendingMessage, failedMessage, e, handler)

    /** Hands a sent message to the manager thread (cached), then [callback] tells the caller. */
    fun enqueueResend(channel: BaseChannel, message: BaseMessage?, callback: () -> Unit) {
        // Without a message there is nothing to hand to threadPool, so the callback runs directly
        // on the caller's thread.
        if (message == null) callback() else submitMessageTask(channel, message, callback)
    }

    /** Whether a file message of the channel is being sent (fileMessageSendingStates). */
    val sendingStates: ConcurrentMap<BaseChannel, Boolean>
        get() = fileMessageSendingStates

    /** Sends the channel's next queued file message once it is ready. */
    fun sendNextFileMessage(channel: BaseChannel) = sendFileMessageWithOrder(channel)

    /** The SDK context (chatContext) under the name the send tasks read. */
    @JvmField
    val context: SdkClient = chatContext
}
