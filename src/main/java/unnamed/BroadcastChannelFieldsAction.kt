package unnamed

import kotlin.jvm.internal.Lambda

class BroadcastChannelFieldsAction(
    private val pair: ChannelPair,
) : Function1<ChannelEventHandler2, Unit>, Lambda<Unit>(1) {
    override fun invoke(handler: ChannelEventHandler2): Unit {
        // Reads pair.first and pair.second when invoked, not when constructed.
        handler.onPairUpdated(pair.first, pair.second)
    }

}
