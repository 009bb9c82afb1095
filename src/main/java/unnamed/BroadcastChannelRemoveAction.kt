package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelRemoveAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Makes the same onChannelChanged call as BroadcastChannelAction and BroadcastChannelClearAction.
        handler.onChannelChanged(channel)
    }

}
