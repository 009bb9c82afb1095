/*
 * Fetches a property rating through the repository's API and reports progress to a flow collector.
 * It emits Loading first, then one Success or Error. A response counts as success only when its
 * nested status is 200, and any exception thrown by the call is turned into an Error by the
 * repository's toErrorModel.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchPropertyRatingCoroutine (
    private val repository: HomeRepository,
    private val propertyId:String,
    private val userId:String,
    private val locale:String,
) {
    suspend operator fun invoke(state: FlowCollector<Resource<BaseApiResponse>>) {
        state.emit(Resource.Loading)
        val result: Resource<BaseApiResponse> = try {
            val response = repository.api.fetchPropertyRating(
                token = repository.locale!!,
                propertyId = propertyId,
                userId = userId,
                locale = locale
            )
            // A null response object or any status other than 200 takes the else branch, which
            // wraps the nested error, possibly null, in an ErrorModel.
            if (response.response?.status == 200) {
                Resource.Success(response)
            }
            else Resource.Error(
                ErrorModel(response.response?.error)
            )
        } catch (e: Exception) {
            Resource.Error(
                repository.toErrorModel(e)
            )
        }
        state.emit(result)
    }
}
