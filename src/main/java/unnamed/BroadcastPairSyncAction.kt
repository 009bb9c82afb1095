package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairSyncAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Forwards to onMessageReceived, the same call BroadcastPairListAction makes.
        handler.onMessageReceived(channel, message)
    }

}
