package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.ClaimResponse
import com.belmelio.grow.app.data.model.response.ReviewSubmit
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun j00<Resource<ClaimResponse>>.submitMaintenanceBudgetClaim(
    repository: MaintenanceBudgetRepository,
    fields: Map<String, @JvmSuppressWildcards RequestBody>,
    parts: List<MultipartBody.Part>
) {
    // Loading goes out before the request, so it always precedes the Success or Error below.
    QNUUXUTMKF(Resource.Loading)

    try {
        val response = repository.api.redeemMaintenanceBudget(
            reviewId = repository.reviewId!!,
            fields = fields,
            claimImages = parts,
        )

        val data: ReviewSubmit? = response.data
        when {
            // Only status 200 yields Success. Status 415 reports the nested error. Anything else,
            // including null data, reports the top-level error.
            data != null && data.response?.status == 200 -> {
                val result = data.redeemResponse
                QNUUXUTMKF(Resource.Success(result))
            }

            data != null && data.response?.status == 415 -> {
                QNUUXUTMKF(Resource.Error(ErrorModel(data.response!!.error)))
            }

            else -> {
                QNUUXUTMKF(Resource.Error(ErrorModel(response.response?.error)))
            }
        }

    } catch (e: Exception) {
        // A null reviewId also ends up here as an Error.
        val data = repository.toErrorModel(e)
        QNUUXUTMKF(Resource.Error(data))
    }
}
