package unnamed

/**
 * What the market analysis screens ask of MarketAnalysisViewModel: the live prices of a date, the
 * pricing analysis of a date and rating.
 */
sealed class MarketAnalysisEvent {
    data class FetchMarketLivePrice(val symbol: String?) : MarketAnalysisEvent()

    data class FetchMarketAnalysis(val symbol: String?, val interval: String?) : MarketAnalysisEvent()
}
