/*
 * Wraps every value collected from the upstream flow in an o60 built with the fixed generation, so
 * each collect runs upstream anew through a fresh collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HintMappingFlow(
    val upstream: Flow<rp3>,
    val generation: Int,
) : Flow<o60> {
    override suspend fun collect(collector: FlowCollector<o60>) =
        upstream.collect(HintMappingCollector(collector, generation))

    class HintMappingCollector(
        val upstream: FlowCollector<o60>,
        val generation: Int,
    ) : FlowCollector<rp3> {
        override suspend fun emit(value: rp3) =
            upstream.emit(o60(generation, value))
    }
}
