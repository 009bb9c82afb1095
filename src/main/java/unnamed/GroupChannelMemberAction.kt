/*
 * Holds a channel and a PollVoteEvent; invoking casts the channel to GroupChannel, which throws
 * otherwise, and calls onPollVoted with both.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GroupChannelMemberAction(
    private val channel: BaseChannel,
    private val member: PollVoteEvent,
) : Function1<ChannelEventListener2, Unit>, Lambda<Unit>(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        listener.onPollVoted(channel as GroupChannel, member)
    }

}
