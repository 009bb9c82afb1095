package unnamed;

import kotlin.coroutines.Continuation;

import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse;
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method ends with a Continuation and returns Object, so Retrofit treats it as a suspending
 * call.
 */
public interface MarketAnalysisApi {
    /**
     * Retrofit rejects a null locale path value. Null query values are left out of the request.
     */
    @GET("{locale}/api/rp/v2/market_analysis/pricing_analysis")
    Object getPricingAnalysis(
            @Path("locale") String locale,
            @Query("series_date") String date,
            @Query("property_code") String propertyCode,
            @Query("property_rating") String propertyRating,
            Continuation<? super MarketPriceAnalysisResponse> continuation
    );

    /**
     * The check-in date is sent under the series_date query name.
     */
    @GET("{locale}/api/rp/v2/market_analysis/live_pricing")
    Object getLivePricing(
            @Path("locale") String locale,
            @Query("property_code") String propertyCode,
            @Query("series_date") String checkInDate,
            Continuation<? super MarketLivePriceResponse> continuation
    );
}
