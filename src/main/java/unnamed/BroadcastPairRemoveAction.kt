/*
 * Stores a channel and a message and, when applied to a ChannelEventHandler2, reports both to the
 * handler's onMentionReceived callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairRemoveAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Makes the same onMentionReceived call as BroadcastPairAction.
        handler.onMentionReceived(channel, message)
    }

}
