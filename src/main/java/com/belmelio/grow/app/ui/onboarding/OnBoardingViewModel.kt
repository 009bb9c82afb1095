/*
 * Turns onboarding events into repository flow collections and feeds each emission into one of
 * three LiveData holders that the screen observes. Each event picks one fetch, and every event
 * starts a new collector, so repeated events collect in parallel. Translations are collected in
 * the injected application scope rather than the ViewModel's.
 */
package com.belmelio.grow.app.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.StaticContentResponse
import com.belmelio.grow.app.data.model.response.TimestampResponse
import com.belmelio.grow.app.data.model.response.TranslationDataResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppStaticDataRepository
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.OnBoardingEvent
import unnamed.Resource

class OnBoardingViewModel @Inject
constructor(val repository: AppStaticDataRepository,val appScope: CoroutineScope): BaseViewModel<OnBoardingEvent>() {
    val staticContent = MutableLiveData<Resource<StaticContentResponse>>()
    val timestamp = MutableLiveData<Resource<TimestampResponse>>()
    val translationData = MutableLiveData<Resource<TranslationDataResponse>>()

    override fun setStateEvent(event: OnBoardingEvent) {
        // The outer coroutine only dispatches, because launchIn returns its job immediately.
        viewModelScope.launch {
            when(event) {
                is OnBoardingEvent.Timestamp -> {
                    repository.fetchTimestamp()
                        .onEach {
                            // Assigning value directly is allowed here because viewModelScope runs
                            // on the main thread, and the collector is cancelled once the
                            // ViewModel is cleared.
                            timestamp.value = it
                        }.launchIn(viewModelScope)
                }
                is OnBoardingEvent.StaticContent -> {
                    repository.fetchStaticContent()
                        .onEach {
                            staticContent.value = it
                        }.launchIn(viewModelScope)
                }
                is OnBoardingEvent.TranslationData -> {
                    // Collected in the application scope so the translations keep loading after this screen is gone
                    repository.fetchTranslations()
                        .onEach {
                            // postValue works from any thread, but values posted in quick
                            // succession may reach observers only as the latest.
                            translationData.postValue(it)
                        }.launchIn(appScope)
                }
            }
        }
    }
}
