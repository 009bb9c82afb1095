/*
 * Stores a channel and a message and, when applied to a ChannelEventHandler2, delivers both to the
 * handler's onMessageUpdated callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastPairRelayAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Makes the same onMessageUpdated call as BroadcastPairUpdateAction.
        handler.onMessageUpdated(channel, message)
    }

}
