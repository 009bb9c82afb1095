package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairPatchAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Tells the handler that the current user was mentioned by the
        // updated message.
        handler.onMentionReceived(channel, message)
    }

}
