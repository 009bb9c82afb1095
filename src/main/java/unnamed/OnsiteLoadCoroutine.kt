package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body AncillaryFragment launches in its lifecycle scope in on-site mode: it collects
 * the view model's on-site ancillary pages into the adapter (setupAncillaryObserver).
 */
class OnsiteLoadCoroutine(
    private val fragment: AncillaryFragment,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { fragment.setupAncillaryObserver() }
        // A suspend lambda is, on the JVM, a function of its continuation.
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
