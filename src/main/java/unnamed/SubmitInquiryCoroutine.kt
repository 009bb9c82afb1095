/*
 * Emits a loading state and then one final resource for an inquiry submission through the
 * repository's inquiry API. A null locale or any thrown exception is turned into an error
 * resource.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

class SubmitInquiryCoroutine(
    private val repository: InquiryRepository,
    private val request: SubmitInquiryRequest
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<BaseApiResponse>>
    ) {
        collector.emit(Resource.Loading)
        val result: Resource<BaseApiResponse> = try {
            val response =
                repository.inquiryApi.submitInquiry(repository.locale!!, request)

            // A null inner response or any status other than 200 gives an error resource built
            // from the body's error field.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: Exception) {
            Resource.Error(repository.toErrorModel(e))
        }
        collector.emit(result)
    }
}
