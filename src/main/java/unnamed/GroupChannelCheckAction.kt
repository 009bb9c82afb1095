package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelCheckAction(
    private val channel: BaseChannel,
    timestamp: Long,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    /**
     * A non-group channel throws ClassCastException, and the listener is never called.
     */
    override fun invoke(listener: ChannelEventListener2) {
        // Only checks that the channel is a group channel.
        channel as GroupChannel
    }

}
