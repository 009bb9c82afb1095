package unnamed

class BroadcastPairRelayAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Makes the same onMessageUpdated call as BroadcastPairUpdateAction.
        handler.onMessageUpdated(channel, message)
    }

}
