package unnamed

import com.belmelio.grow.app.data.model.response.PropertyReviewResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint of the property's guest reviews, filtered by the query parameters. The path
 * starts with the locale segment.
 */
interface CustomerReviewApi {
    @GET("{locale}/api/rp/v1/properties/customer_reviews")
    suspend fun fetchReviewByQueryParams(@Path("locale") locale: String?, @QueryMap params: Map<String, String>?): PropertyReviewResponse
}
