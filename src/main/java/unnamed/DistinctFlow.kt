/*
 * Passes on upstream values only when each value's selected key is not equivalent to the key of
 * the last value emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Marker meaning that no key has been seen yet
        var previousKey: Any? = FlowMarkers.UNINITIALIZED

        upstream.collect { value ->
            val key = keySelector(value)
            // The first value always passes, and the stored key changes only when a value is
            // emitted.
            if (previousKey === FlowMarkers.UNINITIALIZED || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
