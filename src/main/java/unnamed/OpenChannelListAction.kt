/*
 * Holds a list of open channels and passes it to a ChannelEventListener's onOpenChannelsLoaded on
 * each invoke.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OpenChannelListAction(
    private val channels: List<OpenChannel>,
) : Function1<ChannelEventListener, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener): Unit {
        listener.onOpenChannelsLoaded(channels)
    }

}
