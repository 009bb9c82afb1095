/*
 * A flow wrapper that runs the action on each upstream value and waits for it to finish before
 * passing the value on to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(
    val flow: Flow<Any?>, val action: suspend (Any?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(OnEachCollector(collector, action))
    }

    class OnEachCollector<T>(
        val collector: FlowCollector<T>,
        val action: suspend (T) -> Unit
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            action(value)
            collector.emit(value)
        }
    }
}
