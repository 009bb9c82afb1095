package unnamed

class BroadcastChannelRemoveAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Makes the same onChannel call as BroadcastChannelAction and BroadcastChannelClearAction.
        handler.onChannel(channel)
    }

}
