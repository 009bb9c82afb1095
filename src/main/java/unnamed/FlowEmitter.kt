package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    // Thread context state of the target context, computed once and reused for every emission
    @JvmField val contextState = countThreadElements(context)

    /**
     * Held in a field so every emit passes the same function object instead of building a new
     * lambda per value.
     */
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        callInContext(context, value, contextState, emitRef)
    }
}
