/*
 * Emits Loading, then one Resource for the inquiry category request made with the repository's
 * locale.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse

internal suspend fun FlowCollector<Resource<BaseApiResponse>>.emitFetchInquiryCategories(repository: InquiryRepository){
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val data = repository.inquiryApi.fetchInquiryCategories(repository.locale!!)

        // The response header is nullable, so a missing one fails the 200 check and yields an
        // Error with a null message.
        if (data.response?.status != 200) {
                Resource.Error(
                    ErrorModel(
                        message = data.response?.error
                    )
                )
        } else {
            Resource.Success(data)
        }

    } catch (e: Exception) {
            // A null locale throwing at !! also lands here.
            Resource.Error(
                repository.toErrorModel(
                    e
                )
            )
    }
    emit(result)
}
