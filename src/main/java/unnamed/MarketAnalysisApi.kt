/*
 * Declares two suspending Retrofit GET calls of the v2 market analysis API, each with the locale
 * as its first path segment.
 */
package unnamed

import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketAnalysisApi {
    @GET("{locale}/api/rp/v2/market_analysis/pricing_analysis")
    suspend fun getPricingAnalysis(@Path("locale") locale: String?, @Query("series_date") date: String?, @Query("property_code") propertyCode: String?, @Query("property_rating") propertyRating: String?): MarketPriceAnalysisResponse

    /**
     * Its checkInDate parameter goes out as series_date, the same query key the pricing analysis
     * call uses for its date.
     */
    @GET("{locale}/api/rp/v2/market_analysis/live_pricing")
    suspend fun getLivePricing(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("series_date") checkInDate: String?): MarketLivePriceResponse
}
