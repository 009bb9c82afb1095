/*
 * Emits Loading, then exactly one Success or Error for a survey submission, so collectors always
 * see a two-step sequence.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.request.SurveySubmitRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<BaseApiResponse>>.postSurveyDetails(
    repository: WhatsNewModel,
    request: SurveySubmitRequest,
) {

    this.emit(Resource.Loading)

    val result: Resource<BaseApiResponse> = try {

        // A null locale throws inside the try, so it ends as an Error rather than escaping the
        // flow.
        val response = repository.whatsNewApi.submitSurvey(
            authToken = repository.locale!!,
            request = request,
        )

        // A missing response body or status falls to the else branch, like any non-200 code.
        when (response.response?.status) {
            200 -> {

                Resource.Success(response)
            }
            else -> {

                Resource.Error(ErrorModel(response.response?.error))
            }
        }
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)

}
