package unnamed

class OpenChannelListAction(
    private val channels: List<OpenChannel>,
) : Function1<ChannelEventListener, Unit>, LambdaBase(1) {
    /**
     * Targets ChannelEventListener, not the ChannelEventListener2 that the group-channel actions
     * use.
     */
    override fun invoke(listener: ChannelEventListener): Unit {
        listener.onOpenChannelsLoaded(channels)
    }

}
