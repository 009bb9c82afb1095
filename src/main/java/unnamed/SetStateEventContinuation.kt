/*
 * Starts collecting reviews for a QueryParams query into reviewResponse; null and other queries do
 * nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun setStateEvent(
    reviewQuery: ReviewQuery?,
    viewModel: CustomerReviewViewModel
) {
    when (reviewQuery) {
        is ReviewQuery.QueryParams -> {

            val flow = viewModel.repository.fetchReviewByQueryParams(reviewQuery.params)

            // launchIn returns at once; collection continues in viewModelScope and stops when that
            // scope is cancelled.
            flow.onEach { viewModel.reviewResponse.value = it }
                .launchIn(viewModel.viewModelScope)

        }
        else -> Unit
    }
}
