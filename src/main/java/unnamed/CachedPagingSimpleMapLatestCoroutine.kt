/*
 * Wraps one PagingData value with its scope in a di1 and emits it. It suspends until the collector
 * accepts it.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T : Any> cachedPagingSimpleMapLatestCoroutine(
    collector: FlowCollector<di1<T>>,
    value: PagingData<T>,
    scope: CoroutineScope
) {
    collector.emit(di1(scope, value))
}
