package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairUpdateAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Forwards the stored channel and message to onMessageUpdated.
        handler.onMessageUpdated(channel, message)
    }

}
