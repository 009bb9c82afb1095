package unnamed

class GroupChannelListAction(
    private val channels: List<GroupChannel>,
) : Function1<ChannelEventListener2, Unit>, LambdaBase(1) {
    override fun invoke(listener: ChannelEventListener2): Unit {
        // Passes the same list reference it was constructed with to every listener.
        listener.onGroupChannelsUpdated(channels)
    }

}
