/*
 * Holds a channel and a Long timestamp, and passes both to onMessageDeleted when invoked with a
 * handler.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastTimestampAction(
    private val channel: BaseChannel,
    private val timestamp: Long,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onMessageDeleted(channel, timestamp)
    }

}
