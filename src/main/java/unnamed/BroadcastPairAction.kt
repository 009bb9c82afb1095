package unnamed

class BroadcastPairAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    /**
     * Forwards the stored channel and message to onChannelMessage on each call.
     */
    override fun invoke(handler: ChannelEventHandler2): Unit {
        handler.onChannelMessage(channel, message)
    }

}
