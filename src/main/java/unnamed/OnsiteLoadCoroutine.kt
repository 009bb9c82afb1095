package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
