/*
 * Holds a channel and a feed; on invoke, it sends the channel and the feed's feedContext to
 * onChannelFeed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastFeedAction(
    private val channel: BaseChannel,
    private val feed: ChannelFeed,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onChannelFeed(channel, feed.feedContext)
    }

}
