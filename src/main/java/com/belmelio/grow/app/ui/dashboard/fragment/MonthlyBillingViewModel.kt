/*
 * Turns each billing event into a repository call whose result stream is collected on the view
 * model's scope and pushed into one LiveData per request kind. setStateEvent is the entry point:
 * it picks the repository method from the event type, and each emitted Resource replaces the
 * matching LiveData's value, so observers see each state the flow emits, in order. Collections
 * stop when the view model is cleared, since they all run in viewModelScope.
 */
package com.belmelio.grow.app.ui.dashboard.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.DataDetailResponse
import com.belmelio.grow.app.data.model.response.LastPaymentResponse
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse
import com.belmelio.grow.app.data.model.response.PaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.MonthlyBillingEvent
import unnamed.MonthlyBillingRepository
import unnamed.Resource

class MonthlyBillingViewModel @Inject constructor(private val repository: MonthlyBillingRepository)
    : BaseViewModel<MonthlyBillingEvent>() {

    @JvmField val lastPaymentData: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()
    @JvmField val monthSummaryData: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()
    val paymentData: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()
    /**
     * Unlike the others, this one is typed to DataDetailResponse, matching what fetchDetails
     * emits.
     */
    val dataDetailData: MutableLiveData<Resource<DataDetailResponse>> = MutableLiveData()
    @JvmField val baseApiData: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()

    override fun setStateEvent(mainStateEvent: MonthlyBillingEvent) {
        // This outer coroutine only starts the collection and then finishes. launchIn starts a
        // separate job for each event, so sending the same event twice leaves two collectors
        // writing into the same LiveData.
        viewModelScope.launch {
            when (mainStateEvent) {
                is MonthlyBillingEvent.FetchLastPayment -> {
                    repository.fetchLastPaymentData()
                        .onEach {
                            // Setting value directly works here because viewModelScope dispatches
                            // on the main thread.
                            lastPaymentData.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is MonthlyBillingEvent.FetchMonthSummary -> {
                    repository.fetchMonthSummaryData(mainStateEvent.id, mainStateEvent.from, mainStateEvent.to, mainStateEvent.extra)
                        .onEach {
                            monthSummaryData.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is MonthlyBillingEvent.FetchPayment -> {
                    repository.fetchPaymentData(mainStateEvent.id, mainStateEvent.from, mainStateEvent.to, mainStateEvent.extra)
                        .onEach {
                            paymentData.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is MonthlyBillingEvent.FetchDetails -> {
                    // FetchDetails passes its four fields positionally, in the order first to
                    // fourth.
                    repository.fetchDetails(mainStateEvent.first, mainStateEvent.second, mainStateEvent.third, mainStateEvent.fourth)
                        .onEach {
                            dataDetailData.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is MonthlyBillingEvent.SendBillingToProperty -> {
                    repository.sendBillingToProperty(mainStateEvent.id, mainStateEvent.from, mainStateEvent.to, mainStateEvent.extra)
                        .onEach {
                            baseApiData.value = it
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
