/*
 * Handles a dashboard event for the review view model, where only an upload event does anything.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.dashboard.ReviewViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetStateEventAction(
    private val event: DashboardActions,
    private val viewModel: ReviewViewModel
) {
    suspend operator fun invoke() {
        when (event) {
            is DashboardActions.Upload -> {
                val uploadState =
                    viewModel.repository.uploadFile(event.formFields, event.filePart)

                // Each upload state is copied into the view model's UI state in the view model's
                // scope, so invoke returns without waiting for the upload to finish.
                uploadState.onEach { viewModel.uiState.value = it }
                    .launchIn(viewModel.viewModelScope)
            }
            else -> {}
        }
    }
}
