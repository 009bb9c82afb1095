/*
 * Turns PropertyAction events into repository flow collections and publishes each emitted Resource
 * to a matching LiveData for observers. setStateEvent is the single entry point: it launches in
 * viewModelScope, picks the repository call by event type, and collects that flow in the same
 * scope, so collection ends when the ViewModel is cleared. Each event starts a new collector, so
 * repeated events run side by side and the last emission wins.
 */
package com.belmelio.grow.app.ui.dashboard.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.PotentialRevResponse
import com.belmelio.grow.app.data.model.response.NewDashboardResponse
import com.belmelio.grow.app.data.model.response.PropertyListResponse
import com.belmelio.grow.app.data.model.response.PropertyProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.PropertyAction
import unnamed.PropertyDashboardRepository
import unnamed.Resource
import unnamed.fetchPropertyList

class DashBoardViewModel @Inject constructor (
    val repository: PropertyDashboardRepository
): BaseViewModel<PropertyAction>(){

    val dashboardData: MutableLiveData<Resource<NewDashboardResponse?>?> =
        MutableLiveData<Resource<NewDashboardResponse?>?>()

    val potentialRevData: MutableLiveData<Resource<PotentialRevResponse?>?> =
        MutableLiveData<Resource<PotentialRevResponse?>?>()
    @JvmField val propertyListData: MutableLiveData<Resource<BaseApiResponse?>?> =
        MutableLiveData<Resource<BaseApiResponse?>?>()
    val propertyProfileData: MutableLiveData<Resource<Any?>?> =
        MutableLiveData<Resource<Any?>?>()
    val baseResponseData: MutableLiveData<Resource<BaseApiResponse?>> =
        MutableLiveData<Resource<BaseApiResponse?>>()

    /**
     * viewModelScope runs on the main dispatcher, which is why the collectors can assign value
     * directly instead of calling postValue.
     */
    override fun setStateEvent(event: PropertyAction) {
        viewModelScope.launch {
            when(event){
                is PropertyAction.FetchPropertyList, PropertyAction.Reset -> {
                    // FetchPropertyList is matched by type and Reset by equality, and both reload
                    // the property list.
                    repository.fetchPropertyList().onEach {
                        propertyListData.value = it
                    }.launchIn(viewModelScope)
                }

                is PropertyAction.FetchPropertyProfile -> {
                    repository.fetchPropertyProfile().onEach {
                        propertyProfileData.value = it
                    }.launchIn(viewModelScope)
                }
                is PropertyAction.ShareContractOnMail -> {
                    // baseResponseData takes a non-null Resource, unlike the other holders.
                    repository.shareContractOnMail().onEach {
                        baseResponseData.value = it
                    }.launchIn(viewModelScope)
                }

                else -> {}
            }
        }
    }
}
