/*
 * Collects by wrapping the given collector with the caller's coroutine context, running the flow's
 * block through it, then releasing it.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class AbstractFlow<T> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the flow's block through the safe collector
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // The release sits in finally so it also happens when the block throws.
            safeCollector.releaseIntercepted()
        }
    }
}
