package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.PropertyListResponse
import com.belmelio.grow.app.data.model.response.PropertyProfileResponse
import com.belmelio.grow.app.data.model.response.PropertyReviewResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints of the user's properties: the list, a property's profile and reviews, the
 * contract mailed to the property. Every path starts with the locale segment.
 */
interface PropertyService {
    @GET("{locale}/api/rp/v1/properties")
    suspend fun getPropertyList(@Path("locale") locale: String?): PropertyListResponse

    @GET("{locale}/api/rp/v1/properties/profile")
    suspend fun getPropertyProfile(@Path("locale") locale: String?, @Query("property_id") propertyId: String?): PropertyProfileResponse

    @POST("{locale}/api/rp/v1/properties/send_contract_on_mail")
    suspend fun sendContractOnMail(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?): BaseApiResponse

    @GET("{locale}/api/rp/v1/properties/reviews")
    suspend fun getPropertyReviews(@Path("locale") locale: String?, @QueryMap queries: Map<String, String>?): PropertyReviewResponse
}
