/*
 * Casts the stored channel to GroupChannel and reports it via onChannelCreated; a non-group
 * channel throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelInsertAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        listener.onChannelCreated(channel as GroupChannel)
    }

}
