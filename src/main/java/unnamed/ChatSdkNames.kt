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
