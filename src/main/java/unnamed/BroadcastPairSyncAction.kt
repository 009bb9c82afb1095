package unnamed

class BroadcastPairSyncAction(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Forwards to onChannelMessageSynced, the same call BroadcastPairListAction makes.
        handler.onChannelMessageSynced(channel, message)
    }

}
