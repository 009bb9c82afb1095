package com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.ClaimResponse
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BudgetRequest
import unnamed.MaintenanceBudgetRepository
import unnamed.Resource

/**
 * The redeem form's view model: a claim (its form fields and receipt photos) is sent through the
 * repository, and each state of the upload lands in claimResponse.
 */
class MaintenanceBudgetClaimViewModel @Inject constructor(
    @JvmField val api: MaintenanceBudgetRepository
) : BaseViewModel<BudgetRequest>() {

    @JvmField
    val claimResponse: MutableLiveData<Resource<ClaimResponse>> = MutableLiveData()

    /** Sends the claim; returns once the upload is under way (it runs in viewModelScope). */
    fun submitClaim(claim: BudgetRequest.Claim) {
        api.submitClaim(claim.fields, claim.parts).onEach {
            claimResponse.value = it
        }.launchIn(viewModelScope)
    }

    override fun setStateEvent(event: BudgetRequest) {
        if (event is BudgetRequest.Claim) submitClaim(event)
    }
}
