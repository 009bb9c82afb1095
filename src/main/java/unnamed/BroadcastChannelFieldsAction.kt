package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelFieldsAction(
    private val pair: ChannelEvent,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Reads the event's url and type when invoked, not when constructed.
        handler.onChannelDeleted(pair.channelUrl, pair.channelType)
    }

}
