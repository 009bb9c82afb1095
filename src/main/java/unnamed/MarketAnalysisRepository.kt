/*
 * Exposes pricing analysis and live pricing as cold flows of Resource values; each flow passes its
 * collector to a fetch object built from this repository and that call's arguments.
 */
package unnamed

import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The market analysis of the current property: pricing against competitors and live prices.
 */
class MarketAnalysisRepository @Inject constructor(val api: MarketAnalysisApi) : TagLogger(2) {

    /**
     * Nothing is requested until the flow is collected, and each collection fetches again.
     */
    fun getMarketPriceAnalysis(analysisCode: String?, trendCode: String?): Flow<Resource<MarketPriceAnalysisResponse>> =
        flow { FetchMarketAnalysisCoroutine(this@MarketAnalysisRepository, analysisCode, trendCode).invoke(this) }

    /**
     * The single request parameter is handed to the fetch object as given, null included.
     */
    fun getMarketLivePrice(requestParam: String?): Flow<Resource<MarketLivePriceResponse>> =
        flow { FetchMarketLivePricingCoroutine(this@MarketAnalysisRepository, requestParam).invoke(this) }
}
