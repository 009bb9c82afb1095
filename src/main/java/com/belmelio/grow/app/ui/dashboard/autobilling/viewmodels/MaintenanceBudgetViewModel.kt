package com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BudgetRequest
import unnamed.BudgetStateLoader
import unnamed.MaintenanceBudgetRepository
import unnamed.Resource

/**
 * The maintenance budget screen's view model: BudgetRequest.LoadBudget fetches the property's
 * quarterly budgets, and each state of the fetch lands in budgetResponse.
 */
class MaintenanceBudgetViewModel @Inject constructor(
    @JvmField val api: MaintenanceBudgetRepository
) : BaseViewModel<BudgetRequest>() {

    @JvmField
    val budgetResponse: MutableLiveData<Resource<MaintenanceBudgetResponse>> = MutableLiveData()

    override fun setStateEvent(event: BudgetRequest) {
        viewModelScope.launch {
            BudgetStateLoader(this@MaintenanceBudgetViewModel, event).load()
        }
    }
}
