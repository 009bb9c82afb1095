/*
 * Submits a maintenance budget claim as a multipart request and emits Loading to the collector,
 * then one Success or Error resource. A body status of 200 gives the redeem response, and 415
 * gives that status's own error. Anything else falls back to the outer response's error, and
 * thrown exceptions become errors through the repository.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.ClaimResponse
import com.belmelio.grow.app.data.model.response.ReviewSubmit
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun FlowCollector<Resource<ClaimResponse>>.submitMaintenanceBudgetClaim(
    repository: MaintenanceBudgetRepository,
    fields: Map<String, @JvmSuppressWildcards RequestBody>,
    parts: List<MultipartBody.Part>
) {
    emit(Resource.Loading)

    val resource: Resource<ClaimResponse> = try {
        val response = repository.api.redeemMaintenanceBudget(
            repository.locale!!,
            fields,
            parts,
        )

        val data: ReviewSubmit? = response.data
        when {
            data != null && data.response?.status == 200 -> {
                val result = data.redeemResponse
                Resource.Success(result)
            }

            data != null && data.response?.status == 415 -> {
                Resource.Error(ErrorModel(data.response!!.error))
            }

            else -> {
                Resource.Error(ErrorModel(response.response?.error))
            }
        }

    } catch (e: Exception) {
        val data = repository.toErrorModel(e)
        Resource.Error(data)
    }
    emit(resource)
}
