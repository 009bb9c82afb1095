package com.belmelio.grow.app.ui.newdashboard.viewmodels

/**
 * What the market analysis screen asks of MarketAnalysisViewModel: the pricing analysis of a date
 * for the property's rating, or the live prices of a check-in date.
 */
sealed class MarketAnalysisEvent {
    data class Load(val date: String, val propertyRating: String) : MarketAnalysisEvent()

    data class FetchMarketLivePrice(val date: String) : MarketAnalysisEvent()
}
