package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    /**
     * Forwards the stored channel and message to onMentionReceived on each call.
     */
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onMentionReceived(channel, message)
    }

}
