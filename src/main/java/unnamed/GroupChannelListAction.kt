/*
 * Holds a list of group channels and passes that same list to onGroupChannelsUpdated on each
 * invoke.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelListAction(
    private val channels: List<GroupChannel>,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        listener.onGroupChannelsUpdated(channels)
    }

}
