package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Produces this flow into a channel within the given scope and emits all of its elements to the collector.
@OptIn(InternalCoroutinesApi::class)
internal suspend fun ChannelFlow<Any?>.collectToFun(scope: CoroutineScope, collect: FlowCollector<Any?>) {
    // The scope is wrapped first, and the collector is passed through unchanged.
    collect.emitAll(produceImpl(scope))
}
