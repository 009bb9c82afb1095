/*
 * Emits Loading, then fetches help FAQs for the repository's locale and emits Success only when
 * the response status is 200, otherwise Error.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun InquiryRepository.fetchHelpFaqs(emit: FlowCollector<Resource<BaseApiResponse>>) {
    emit.emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val response = inquiryApi.fetchHelpFaqs(locale!!)
        if (response.response?.status != null && response.response.status!! == 200) {
            Resource.Success(response)
        } else {
            Resource.Error(ErrorModel(response.response?.error))
        }
    } catch (e: Exception) {
        // A null locale throws from !! and, like any API exception, becomes an Error here.
        Resource.Error(toErrorModel(e))
    }
    emit.emit(result)
}
