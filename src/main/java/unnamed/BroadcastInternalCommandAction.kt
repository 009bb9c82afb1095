/*
 * Passes its stored channel and message to onMessageEvent of whichever InternalEventHandler it is
 * invoked with.
 */
package unnamed

internal class BroadcastInternalCommandAction(
    private val channel: BaseChannel,
    private val message: BaseMessage
) : (InternalEventHandler) -> Unit {
    override fun invoke(handler: InternalEventHandler) {
        handler.onMessageEvent(channel, message)
    }
}
