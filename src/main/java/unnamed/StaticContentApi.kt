/*
 * Declares three Retrofit GET calls for locale-specific reference data: timestamps, translation
 * labels and static content, each suspending until its response is parsed.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.StaticContentResponse
import com.belmelio.grow.app.data.model.response.TimestampResponse
import com.belmelio.grow.app.data.model.response.TranslationDataResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface StaticContentApi {
    @GET("{locale}/api/rp/v1/time_stamps")
    suspend fun getTimestamps(@Path("locale") str: String?): TimestampResponse

    /**
     * Labels come from the v2 path, unlike the two v1 calls beside it.
     */
    @GET("{locale}/api/rp/v2/labels")
    suspend fun getTranslationLabels(@Path("locale") str: String?): TranslationDataResponse

    @GET("{locale}/api/rp/v1/utils")
    suspend fun getStaticContent(@Path("locale") str: String?): StaticContentResponse
}
