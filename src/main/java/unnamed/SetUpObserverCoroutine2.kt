/*
 * Pushes each paging update from the review activity's view model into its adapter, cancelling
 * unfinished submits.
 */
package unnamed

import com.belmelio.grow.app.ui.dashboard.ReviewActivity
import kotlinx.coroutines.flow.collectLatest

class SetUpObserverCoroutine2(private val activity: ReviewActivity) {
    suspend operator fun invoke() {
        activity.viewModel.reviewItems.collectLatest { items ->
            activity.reviewAdapter.submitData(items)
        }
    }
}
