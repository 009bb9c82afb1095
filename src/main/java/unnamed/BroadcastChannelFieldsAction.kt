package unnamed

class BroadcastChannelFieldsAction(
    private val pair: ChannelPair,
) : Function1<ChannelEventHandler2, Unit>, LambdaBase(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Reads pair.first and pair.second when invoked, not when constructed.
        handler.onPairUpdated(pair.first, pair.second)
    }

}
