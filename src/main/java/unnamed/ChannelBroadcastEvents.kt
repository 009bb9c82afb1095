package unnamed

import kotlin.jvm.internal.Lambda

/*
 * The chat SDK's channel-event broadcasts as ChannelManager sends them: each is a one-argument
 * function run on every handler of a broadcaster (ObserverRegistry.broadcast), calling the
 * handler's callback for that event. Group-only callbacks reach only ChannelEventListener2
 * handlers.
 */

/** Handlers registered by the application. */
typealias SendbirdLocalCacheListener = ChannelEventHandler2
/** Handlers registered by the SDK's own collections. */
typealias ReadStateListeningLocalCacheListener = ChannelEventHandler2
/** Handlers that also follow open channels (enter/exit, participant counts). */
typealias ThreadInfoListeningLocalCacheListener = ChannelEventHandler2

/** Base of the broadcasts below: runs [call] on each handler. */
abstract class ChannelBroadcast : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    protected abstract fun call(handler: ChannelEventHandler2)

    override fun invoke(handler: ChannelEventHandler2) {
        call(handler)
    }
}

/** Users were invited to a group channel by [inviter]. */
class ChannelInvitedEvent(
    private val channel: BaseChannel,
    private val inviter: User2?,
    private val invitees: List<User2>
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        (handler as? ChannelEventListener2)?.onGroupInvited(channel as GroupChannel, inviter, invitees)
    }
}

/** Each of [members] joined the group channel. */
class ChannelJoinEvent(
    private val members: List<User2>,
    private val channel: BaseChannel
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        val listener = handler as? ChannelEventListener2 ?: return
        members.forEach { listener.onUserJoined(channel as GroupChannel, it) }
    }
}

/** The channel's properties changed (sent after a join when the channel needs a refresh). */
class ChannelRefreshEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onChannelChanged(channel)
    }
}

/** The channel's properties changed (sent after a leave when the channel needs a refresh). */
class ChannelLeftStatusEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onChannelChanged(channel)
    }
}

/** An operator left the channel, so its operator list changed. */
class ParticipantRemovedEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onOperatorUpdated(channel)
    }
}

/** A member started or stopped typing in the group channel. */
class TypingEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        (handler as? ChannelEventListener2)?.onTypingStatusUpdated(channel as GroupChannel)
    }
}

/** [user] entered the open channel. */
class ParticipantEnterEvent(
    private val channel: BaseChannel,
    private val user: User2
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onUserEntered(channel, user)
    }
}

/** [user] (a BannedUser carrying the restriction) was muted. */
class MuteUpdateEvent(
    private val channel: BaseChannel,
    private val user: User2
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onUserMuted(channel, user as BannedUser)
    }
}

/** [user] (a BannedUser carrying the restriction) was banned. */
class BanEvent(
    private val channel: BaseChannel,
    private val user: User2
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onUserBanned(channel, user as BannedUser)
    }
}

/** [user] was unbanned. */
class UnbanEvent(
    private val channel: BaseChannel,
    private val user: User2
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onUserUnbanned(channel, user)
    }
}

/** Metadata keys were created with these values. */
class MetaDataChangedEvent(
    private val channel: BaseChannel,
    private val metaData: Map<String, String>
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onMetaDataCreated(channel, metaData)
    }
}

/** Meta counters were created with these values. */
class MetaCountersIncrementedEvent(
    private val channel: BaseChannel,
    private val counters: Map<String, Int>
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onMetaCountersCreated(channel, counters)
    }
}

/** Meta counters were updated to these values. */
class MetaCountersDecrementedEvent(
    private val channel: BaseChannel,
    private val counters: Map<String, Int>
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onMetaCountersUpdated(channel, counters)
    }
}

/** Meta counters with these keys were deleted. */
class MetaCountersRemovedEvent(
    private val channel: BaseChannel,
    private val keys: List<String>
) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onMetaCountersDeleted(channel, keys)
    }
}

/** The group channel was hidden. */
class ChannelHiddenEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onChannelHidden(channel)
    }
}

/** The group channel was unhidden, which changes its properties. */
class UnhiddenEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onChannelChanged(channel)
    }
}

/** The channel's operator list changed. */
class OperatorChangedEvent(private val channel: BaseChannel) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onOperatorUpdated(channel)
    }
}

/** Pending messages (by request id) were dropped from the auto-resend queue and the cache. */
class DeletedPendingMessagesNotifier(private val requestIds: List<String>) : ChannelBroadcast() {
    override fun call(handler: ChannelEventHandler2) {
        handler.onPendingMessagesDeleted(requestIds)
    }
}
