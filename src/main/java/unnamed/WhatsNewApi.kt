package unnamed

import com.belmelio.grow.app.data.model.request.SurveySubmitRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of "what's new". The path starts with the locale segment.
 */
interface WhatsNewApi {
    @POST("{locale}/api/rp/v1/whats_new/submit_survey")
    suspend fun submitSurvey(@Path("locale") authToken: String?, @Body request: SurveySubmitRequest?): BaseApiResponse
}
