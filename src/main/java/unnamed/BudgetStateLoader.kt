/*
 * Fetches a maintenance budget for the request's id and writes each emitted result into the view
 * model's budgetResponse.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BudgetStateLoader(
    private val viewModel: MaintenanceBudgetViewModel,
    private val stateUpdate: BudgetRequest
) {
    suspend fun load() {
        // Returns right after launching collection in the view model scope, and the cast throws
        // unless the request is LoadBudget.
        viewModel.api.getMaintenanceBudget(
            (stateUpdate as BudgetRequest.LoadBudget).id
        ).onEach {
            viewModel.budgetResponse.value = it
        }.launchIn(viewModel.viewModelScope)
    }
}
