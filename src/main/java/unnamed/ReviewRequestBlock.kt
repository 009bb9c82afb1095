package unnamed

import com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body PropertyReviewFragment.fetchReviews starts in the view model's scope: it runs
 * the review query (setStateEvent), whose results land in reviewResponse.
 */
class ReviewRequestBlock(
    private val query: ReviewQuery,
    private val viewModel: CustomerReviewViewModel,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { setStateEvent(query, viewModel) }
        // A suspend lambda is, on the JVM, a function of its continuation.
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
