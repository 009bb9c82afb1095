/*
 * Collecting this flow collects the delegate again each time, unwrapping every wrapper as it
 * arrives.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the non-null values carried by the upstream wrappers.
internal class MapNotNullCollector<T>(private val delegate: Flow<ApiResponseWrapper<T?>>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        delegate.collect(EmitCollector(collector))
    }

    private class EmitCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<ApiResponseWrapper<T?>> {
        override suspend fun emit(value: ApiResponseWrapper<T?>) {
            // Wrappers holding null are dropped without any emission.
            value.value?.let { downstream.emit(it) }
        }
    }
}
