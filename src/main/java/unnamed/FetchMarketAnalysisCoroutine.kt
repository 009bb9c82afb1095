/*
 * Runs one market pricing analysis request as a suspend call and emits Loading, then one Success
 * or Error result, to the given collector. The property code comes from stored preferences, and
 * the deep link value is preferred when one is set. Any exception thrown while the request is
 * built or sent becomes an Error through the repository.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchMarketAnalysisCoroutine(
    private val repository: MarketAnalysisRepository,
    private val analysisCode: String?,
    private val trendCode: String?
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<MarketPriceAnalysisResponse>>) {
        // Emit Loading State
        collector.emit(Resource.Loading)
        val result: Resource<MarketPriceAnalysisResponse> = try {
            // Send Api request to fetch market data
            val response = repository.api.getPricingAnalysis(
                repository.locale!!,
                analysisCode!!,
                (if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty())
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
                else
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString())!!,
                trendCode ?: ""
            )
            // Only status 200 counts as success, and a missing response or status also falls to
            // Error.
            when (response.getResponse()?.status) {
                200 -> {   // Success
                    Resource.Success(response)
                }
                else -> { // Error
                    Resource.Error(ErrorModel(response.getResponse()?.error))
                }
            }

        } catch (exception: Exception) {
            // Emit Exception State
            Resource.Error(repository.toErrorModel(exception))
        }
        collector.emit(result)
    }
}
