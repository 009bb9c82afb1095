package unnamed

class BroadcastChannelClearAction(
    private val channel: BaseChannel,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // A single onChannel call with only the stored channel.
        handler.onChannel(channel)
    }

}
