package unnamed

import com.belmelio.grow.app.data.model.request.SurveySubmitRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.WhatsNewDetailResponse
import com.belmelio.grow.app.data.model.response.WhatsNewListResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of "what's new". The path starts with the locale segment.
 */
interface WhatsNewApi {
    /** The campaigns of the list (WhatsNewListResponse). */
    @GET("{locale}/api/rp/v1/whats_new")
    suspend fun fetchWhatsNewList(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?): WhatsNewListResponse

    /** One campaign: its header and its images/videos or survey questions (WhatsNewDetailResponse). */
    @GET("{locale}/api/rp/v1/whats_new/details")
    suspend fun fetchWhatsNewDetail(@Path("locale") locale: String?, @Query("grow_campaign_id") growCampaignId: Int,
        @Query("property_code") propertyCode: String?): WhatsNewDetailResponse

    @POST("{locale}/api/rp/v1/whats_new/submit_survey")
    suspend fun submitSurvey(@Path("locale") authToken: String?, @Body request: SurveySubmitRequest?): BaseApiResponse
}
