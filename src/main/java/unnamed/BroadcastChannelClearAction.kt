package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelClearAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // A single onChannelChanged call with only the stored channel.
        handler.onChannelChanged(channel)
    }

}
