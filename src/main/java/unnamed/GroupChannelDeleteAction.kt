/*
 * Casts the stored channel to GroupChannel and reports it via onChannelFrozen; any other channel
 * type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelDeleteAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        listener.onChannelFrozen(channel as GroupChannel)
    }

}
