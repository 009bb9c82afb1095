/*
 * Holds a channel and a PollUpdateEvent; invoking casts the channel to GroupChannel, which throws
 * ClassCastException otherwise, and calls onPollUpdated with both.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelUpdateAction(
    private val channel: BaseChannel,
    private val pollUpdate: PollUpdateEvent,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        listener.onPollUpdated(channel as GroupChannel, pollUpdate)
    }

}
