/*
 * Holds a channel and, when invoked with a ChannelEventHandler2, reports it through
 * onChannelChanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onChannelChanged(channel)
    }

}
