/*
 * Tells each ChannelEventHandler2 it is applied to that the stored channel changed.
 */
package unnamed

internal class SendMessageBroadcastAction(
    private val channel: BaseChannel
) : (ChannelEventHandler2) -> Unit {
    override fun invoke(handler: ChannelEventHandler2) {
        handler.onChannelChanged(channel)
    }
}
