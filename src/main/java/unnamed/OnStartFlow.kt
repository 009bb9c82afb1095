// SafeCollector is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class OnStartFlow<T>(
        private val block: suspend FlowCollector<T>.() -> Unit,
        private val upstream: Flow<T>
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    // The SafeCollector checks that emissions from block come from the collecting coroutine's own
    // context.
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      safeCollector.block()
    } finally {
      // Released in finally, so the wrapper is cleaned up even when block throws.
      safeCollector.releaseIntercepted()
    }
    // Upstream is collected with the original collector only after block completes without
    // throwing.
    upstream.collect(collector)
  }
}
