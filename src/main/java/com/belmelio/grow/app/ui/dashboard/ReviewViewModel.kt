package com.belmelio.grow.app.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DashboardActions
import unnamed.PropertyDashboardRepository
import unnamed.PropertyService
import unnamed.Resource
import unnamed.SetStateEventAction

/**
 * The review screens' view model: a reply to a review (DashboardActions.Upload, with its proof
 * file) goes through the repository, and each state of the upload lands in uiState.
 */
class ReviewViewModel @Inject constructor(
    val service: PropertyService,
    val repository: PropertyDashboardRepository
) : BaseViewModel<DashboardActions>() {

    @JvmField
    val uiState: MutableLiveData<Resource<*>> = MutableLiveData()

    override fun setStateEvent(event: DashboardActions) {
        viewModelScope.launch {
            SetStateEventAction(event, this@ReviewViewModel).invoke()
        }
    }
}
