package unnamed

/*
 * Names the chat SDK's Kotlin files use for classes the project holds under another name (each
 * alias points at that class), and the SDK's small extensions those files call.
 */

/** The DLVR command: who received the channel's messages up to when. */
typealias DeliveryEventCommand = UpdatedLongsParser
/** The MTHD command: a thread's new reply count and time. */
typealias ThreadInfoCommand = NamedContextHolder
/** The MCNT command: changed member and participant counts. */
typealias MemberCountCommand = ChannelListResponse
/** The received message-update commands (MEDI, FEDI, AEDI). */
typealias UpdatedMessageCommand = MessageData2
/** The application's group channel handler. */
typealias ChannelHandler = ChannelEventListener2
/** The SDK's internal channel handlers (its collections). */
typealias ChannelListener = ChannelEventHandler2
/** The group channel change-log request (token or timestamp, filter, current user). */
typealias RequestPayload = ChatChannelRequest
/** Connection states after which the channel manager's typing timer stops or does nothing. */
typealias LogiEventEnd = LogiEventClosed
typealias LogiEventPending = LogiEventPaused
typealias LogiEventOther = LogiEventReset
typealias LogiEventFlag = LogiEventSession

/**
 * Calls [action] on each listener of its parameter type (e.g. group channel handlers only), in
 * the order they were added; a listener's failure is logged and the others still run.
 */
inline fun <reified S> ObserverRegistry<*>.broadcast(action: (S) -> Any?) {
    for (listener in snapshot()) {
        if (listener is S) {
            try {
                action(listener)
            } catch (e: Exception) {
                if (enableLogs) LogHelper.logErrorThrowable(e)
            }
        }
    }
}

/** Calls [action] on each listener of its parameter type, in the order they were added. */
inline fun <reified S> ObserverRegistry<*>.forEach(action: (S) -> Unit) {
    for (listener in snapshot()) {
        if (listener is S) action(listener)
    }
}

/** Sends [command] over the socket (lazily: queued until connected); [callback] gets the reply. */
fun DataService.sendCommand(lazy: Boolean, command: BaseCommand, callback: ResponseCallback3<BaseCommand>?) {
    subscribe(lazy, command, callback)
}

/** The channel manager the message was built with. */
fun BaseMessage.getChannelManager(): ChannelManager = channelManagerRef as ChannelManager

/** The group channel list's unread filter. */
typealias UnreadChannelFilter = UnreadFilter
/** The current user's membership of a channel. */
typealias MembershipState = MemberState

/** Sends an API request; the future gives its response. */
fun DataService.send(request: ChannelDescriptor, id: String? = null): java.util.concurrent.Future<Response3<JsonObject2>> =
    fetchAsync(request, id)

/** A message list position given by time (the right side of the id-or-timestamp token). */
typealias Timestamp = SyncToken.Right<Long, Long>
/** The two cases of a response. */
typealias Success2<T> = Response3.Success<T>
typealias Failure2 = Response3.Failure
/** The SDK's JSON primitive and null. */
typealias JsonPrimitive2 = JsonPrimitive
typealias JsonNull2 = JsonNull

/** Whether the executor still takes tasks (not shut down). */
fun java.util.concurrent.ExecutorService.isUsable(): Boolean = !isShutdown && !isTerminated

/** The channel type (open or group). */
typealias ChannelType2 = ChannelType

/** The request for an open / group channel by url. */
typealias GetOpenChannelRequest = ChannelUrlRequest
typealias GetGroupChannelRequest = GroupChannelRequest

/** The channel manager the channel was built with. */
val BaseChannel.channelCache: ChannelManager
    get() = channelManagerRef as ChannelManager

/** The message operations the channel was built with. */
val BaseChannel.channelRepository: ChannelOperations
    get() = messageManagerRef as ChannelOperations

/** Reads the SDK's json (the project's JsonObject2) into [type] with this Gson. */
fun <T> com.google.gson.Gson.fromJson(json: JsonObject2, type: Class<T>): T = fromJson(json.toString(), type)

/** Writes [value] as the SDK's json (the project's JsonObject2). */
fun com.google.gson.Gson.serialize(value: Any): JsonObject2 = JsonParser.parseString(toJson(value)) as JsonObject2

/** Sends an API request; [callback] gets its response. */
fun DataService.send(request: ChannelDescriptor, id: String?, callback: ResponseCallback3<JsonObject2>) {
    fetch(request, id, callback)
}

/** Runs [block] with [handler] on the main thread, as the SDK's callbacks run; null: nothing. */
fun <T : Any> runOnHandler(handler: T?, block: (T) -> Unit) {
    unnamed.sdk.CallbackDispatcher.dispatch(handler, block)
}

/** A batch of messages (see UpsertBatch) under the argument names its Kotlin callers use. */
fun UpsertBatch(fromRemote: Boolean, records: List<BaseMessage>, affected: Collection<StatusEvent> = emptyList()): UpsertBatch =
    UpsertBatch(fromRemote, records, affected.toList(), 0)


/** The SDK's reply type and change-log result under the names FileMessageSender uses. */
typealias ReplyType = ReplyMode
typealias ChangeLogsResult = MessageChangeLogsResult
/** The MESG command as sent. */
typealias UserMessageParams = SendUserMessageCommand

/** The SDK's request dispatcher as the message sender reaches it. */
val SdkClient.apiClient: DataService
    get() = requestQueue

/** Sends an API request; [handler] gets its response. */
fun DataService.enqueue(request: ChannelDescriptor, id: String?, handler: ResponseCallback3<JsonObject2>) {
    fetch(request, id, handler)
}

/** Sends [command] over the socket ([useToken]: lazily, once connected); [commandHandler] gets the reply. */
fun DataService.submit(useToken: Boolean, command: BaseCommand, commandHandler: ResponseCallback3<BaseCommand>?) {
    subscribe(useToken, command, commandHandler)
}

/** The FILE command as sent. */
typealias FileUploadData = FileMessagePayload

/** A file message waiting in its channel's send queue, under the argument names FileMessageSender uses. */
@JvmName("fileMessageData")
fun FileMessageData(
    fileMessage: FileMessage,
    data: String?,
    customType: String?,
    mentionType: MentionType?,
    mentionedUserIds: List<String>?,
    pushNotificationDeliveryOption: SuppressionMode?,
    metaArrays: List<*>?,
    replyToChannel: Boolean,
    handler: ResultCallback10?
): FileMessageData = FileMessageData(
    fileMessage, data, customType, mentionType, mentionedUserIds, pushNotificationDeliveryOption,
    metaArrays?.filterIsInstance<MessageMetaArray>(), replyToChannel, handler
)

/** The uploaded file of a queued file message (null until its upload finished). */
var FileMessageData.fileInfo: FileInfo?
    get() = serverSideData
    set(value) {
        serverSideData = value
    }

/** The queued file message. */
val FileMessageData.fileMessage: FileMessage
    get() = tempFileMessage

/** The MESG command as sent (the name the send reply handler uses). */
typealias SendCommand = SendUserMessageCommand

/** The channel manager the channel was built with (the name the SDK's tasks use). */
val BaseChannel.channelManager: ChannelManager
    get() = channelManagerRef as ChannelManager

/** A broadcast that the channel changed (onChannelChanged), under the name a DispatchRunnable6 case uses. */
typealias ChannelCallback = ChannelRefreshEvent
