/*
 * Holds a channel and a context holder; on invoke, it passes the channel and the holder's
 * contextHelper, read at that moment, to onThreadInfoUpdated.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelInsertAction(
    private val channel: BaseChannel,
    private val contextHolder: NamedContextHolder,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onThreadInfoUpdated(channel, contextHolder.contextHelper)
    }

}
