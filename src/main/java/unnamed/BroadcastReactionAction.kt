package unnamed

import kotlin.jvm.internal.Lambda

/** Tells a channel handler that a message of the channel got a reaction added or removed (MRCT). */
class BroadcastReactionAction(
    private val channel: BaseChannel,
    private val command: ChannelFeed,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onReactionUpdated(channel, command.event)
    }

}
