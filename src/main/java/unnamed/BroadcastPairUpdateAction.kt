package unnamed

class BroadcastPairUpdateAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Forwards the stored channel and message to onMessageUpdated.
        handler.onMessageUpdated(channel, message)
    }

}
