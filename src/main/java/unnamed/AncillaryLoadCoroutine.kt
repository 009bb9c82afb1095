package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body AncillaryFragment launches in its lifecycle scope for the regular list: it
 * collects the view model's ancillary pages into the adapter (setUpObserver).
 */
class AncillaryLoadCoroutine(
    private val fragment: AncillaryFragment,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { fragment.setUpObserver() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
