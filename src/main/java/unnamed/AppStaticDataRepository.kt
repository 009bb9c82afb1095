/*
 * Wraps static content API calls in flows that emit Loading first, then one Success or Error.
 * fetchTimestamp is built here; the onboarding and translation fetches hand their work to
 * onBoardingScreensFetchCoroutine and FetchTranslationsContinuation.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.StaticContentResponse
import com.belmelio.grow.app.data.model.response.TimestampResponse
import com.belmelio.grow.app.data.model.response.TranslationDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The static content of the app: the label time stamp, the labels (kept in the dao) and the
 * onboarding pages.
 */
class AppStaticDataRepository @Inject constructor(
    val staticContentApi: StaticContentApi,
    val dao: TranslationSource
) : TagLogger(2) {

    fun fetchTimestamp(): Flow<Resource<TimestampResponse>> = flow {
        emit(Resource.Loading)
        val result: Resource<TimestampResponse> = try {
            val response = staticContentApi.getTimestamps(locale)
            // A missing status counts as success, as does 200; any other status, e.g. 401, becomes
            // an Error carrying the response's error field.
            if (response.response?.status == null || response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: Exception) {
            // The result is computed before emitting, so emit stays outside the try and an
            // exception thrown by the collector is not caught and turned into an Error.
            Resource.Error(toErrorModel(e))
        }
        emit(result)
    }

    fun fetchStaticContent(): Flow<Resource<StaticContentResponse>> = flow { onBoardingScreensFetchCoroutine(this) }

    suspend fun fetchTranslations(): Flow<Resource<TranslationDataResponse>> = FetchTranslationsContinuation(this).invoke()
}
