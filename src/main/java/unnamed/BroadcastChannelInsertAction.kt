package unnamed

class BroadcastChannelInsertAction(
    private val channel: BaseChannel,
    private val contextHolder: NamedContextHolder,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Reads contextHelper when invoked, not when constructed.
        handler.onChannelInserted(channel, contextHolder.contextHelper)
    }

}
