/*
 * Starts collecting one repository flow, chosen by the inquiry state, and copies each emitted
 * result into the matching view model field.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest
import com.belmelio.grow.app.ui.dashboard.InquiryViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetInquiryStateEventAction(private val inquiryState: InquiryState,
                                          private val viewModel: InquiryViewModel) {

    /**
     * The flow is launched in the view model's scope, so this returns once collection starts, and
     * collection stops when that scope is cancelled.
     */
    suspend operator fun invoke() {
        when (inquiryState) {
            is InquiryState.FetchCategories -> {
                val flow = viewModel.repository.fetchInquiryCategories()
                flow
                    .onEach { result ->
                        viewModel.categoriesResult.value = result
                    }
                    .launchIn(viewModel.viewModelScope)
            }
            is InquiryState.Submit -> {
                // Each emission overwrites submitResult.value, so observers see only the latest
                // result.
                val flow =viewModel.repository.submitInquiry(inquiryState.request)
                flow
                    .onEach { result ->
                        viewModel.submitResult.value = result
                    }
                    .launchIn(viewModel.viewModelScope)

            }
        }

    }
}
