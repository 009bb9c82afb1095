package unnamed

import com.belmelio.grow.app.data.model.response.PropertyQualityResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint of the home dashboard's property rating. The path starts with the locale
 * segment.
 */
interface HomePageApi {
    @GET("{locale}/api/rp/v1/properties/property_rating")
    suspend fun fetchPropertyRating(@Path("locale") token: String?, @Query("property_id") propertyId: String?, @Query("user_id") userId: String?, @Query("locale") locale: String?): PropertyQualityResponse
}
