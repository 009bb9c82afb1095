/*
 * Drops the first limit values passed to emit, counting them in the shared counter, and forwards
 * every later value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DropFlowCollector<T>(
    val counter: SerializableValue,
    val limit: Int,
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val n: Int = counter.value
        if (n < limit) counter.value = n + 1 else downstream.emit(value)
    }
}
