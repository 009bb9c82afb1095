/*
 * Fetches market data on demand: each MarketAnalysisEvent launches a coroutine that collects a
 * MarketAnalysisRepository flow and copies every emitted Resource into livePriceResult or
 * analysisResult.
 */
package com.belmelio.grow.app.ui.newdashboard.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse
import unnamed.MarketAnalysisRepository
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

class MarketAnalysisViewModel @Inject constructor(private val repository: MarketAnalysisRepository) : BaseViewModel<MarketAnalysisEvent>() {

    val livePriceResult: MutableLiveData<Resource<MarketLivePriceResponse>> = MutableLiveData()
    @JvmField val analysisResult: MutableLiveData<Resource<MarketPriceAnalysisResponse>> = MutableLiveData()


    override fun setStateEvent(event: MarketAnalysisEvent) {

        // This if/else chain handles two event types; any other subtype starts no request and
        // leaves both LiveData unchanged.
        if(event is MarketAnalysisEvent.FetchMarketLivePrice){
            viewModelScope.launch {
                repository.getMarketLivePrice(event.date).collect {
                    livePriceResult.value = it
                }
            }
        }else if(event is MarketAnalysisEvent.Load){
            viewModelScope.launch {
               // Each Load starts a new collection without cancelling the previous one, so an
               // older request's emissions can land after a newer one's.
               repository.getMarketPriceAnalysis(event.date, event.propertyRating).collect {
                   analysisResult.value = it
               }
            }
        }


    }
}
