package com.belmelio.grow.app.ui.dashboard.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.PotentialRevResponse
import com.belmelio.grow.app.data.model.response.PropertyDashboardResponse
import com.belmelio.grow.app.data.model.response.PropertyListResponse
import com.belmelio.grow.app.data.model.response.PropertyProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.FetchPropertyListSuspend
import unnamed.FetchPropertyProfileCoroutine
import unnamed.LazyResult
import unnamed.PropertyAction
import unnamed.PropertyDashboardRepository
import unnamed.ShareContractOnMailCoroutine
import unnamed.hg

class DashBoardViewModel @Inject constructor (
    val repository: PropertyDashboardRepository
): BaseViewModel<PropertyAction>(){

    val dashboardData: MutableLiveData<hg<PropertyDashboardResponse?>?> =
        MutableLiveData<hg<PropertyDashboardResponse?>?>()

    val potentialRevData: MutableLiveData<hg<PotentialRevResponse?>?> =
        MutableLiveData<hg<PotentialRevResponse?>?>()
    val propertyListData: MutableLiveData<hg<PropertyListResponse?>?> =
        MutableLiveData<hg<PropertyListResponse?>?>()
    val propertyProfileData: MutableLiveData<hg<PropertyProfileResponse?>?> =
        MutableLiveData<hg<PropertyProfileResponse?>?>()
    val baseResponseData: MutableLiveData<hg<BaseApiResponse?>> =
        MutableLiveData<hg<BaseApiResponse?>>()

    override fun setStateEvent(event: PropertyAction) {
        // The outer launch returns once each flow is attached; launchIn ties collection to
        // viewModelScope, so it stops only when the ViewModel is cleared.
        viewModelScope.launch {
            when(event){
                is PropertyAction.FetchPropertyList -> {
                    // Each event starts a new collection, so repeated events run concurrently and
                    // the last emission wins in the LiveData.
                    LazyResult(FetchPropertyListSuspend(repository, null)).onEach {
                        // Collection runs on viewModelScope's main dispatcher, which makes
                        // assigning value directly legal here.
                        propertyListData.value = it
                    }.launchIn(viewModelScope)
                }

                is PropertyAction.FetchPropertyProfile -> {
                    LazyResult(FetchPropertyProfileCoroutine(repository, null)).onEach {
                        propertyProfileData.value = it
                    }.launchIn(viewModelScope)
                }
                is PropertyAction.ShareContractOnMail -> {
                    LazyResult(ShareContractOnMailCoroutine(repository, null)).onEach {
                        baseResponseData.value = it
                    }.launchIn(viewModelScope)
                }

                else -> {}
            }
        }
    }
}
