/*
 * Use case that reports one live-pricing fetch to the given collector. It emits Loading first,
 * then exactly one Success or Error. Any exception, including a NullPointerException from the !!
 * on the locale, property code or request parameter, is turned into an Error by
 * repository.toErrorModel.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

class FetchMarketLivePricingCoroutine(private val repository: MarketAnalysisRepository,private val requestParam:String?) {
    suspend operator fun invoke(scope: FlowCollector<Resource<MarketLivePriceResponse>>){
        scope.emit(Resource.Loading)
        val result: Resource<MarketLivePriceResponse> = try {
            val token = repository.locale!!
            // A property code from a deeplink takes precedence over the stored one
            val propertyCode: String? = if (PREF_PROPERTY_CODE_FROM_DEEPLINK.string.isNullOrEmpty()) PREF_PROPERTY_CODE.string else PREF_PROPERTY_CODE_FROM_DEEPLINK.string
            val apiResponse=repository.api.getLivePricing(token,propertyCode!!,requestParam!!)
            // A missing response object or status also counts as an error, not only a status other
            // than 200.
            if (apiResponse.response?.status == 200) {
                Resource.Success(apiResponse)
            } else {
                Resource.Error(ErrorModel(apiResponse.response?.error))
            }
        }catch (ex:Exception){
            Resource.Error(repository.toErrorModel(ex))
        }
        scope.emit(result)

    }
}
