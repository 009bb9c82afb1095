/*
 * The budget fetch and the claim submission each return a cold flow that does nothing until
 * collected. Each collection hands the repository and its arguments to a helper, which emits
 * Resource values into the flow's collector.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.ClaimResponse
import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The quarterly maintenance budget of the property and its claims.
 */
class MaintenanceBudgetRepository @Inject constructor(
    val service: MaintenanceBudgetService,
    val api: MaintenanceBudgetApi
) : TagLogger(2) {

    /**
     * The helper receives the repository itself so that it can reach the injected service.
     */
    fun getMaintenanceBudget(id: String): Flow<Resource<MaintenanceBudgetResponse>> =
        flow { FetchMaintenanceBudgetSuspend(this@MaintenanceBudgetRepository, id).invoke(this) }

    /**
     * The text fields and file parts pass through unchanged to the helper that builds the
     * multipart claim.
     */
    fun submitClaim(fields: Map<String, @JvmSuppressWildcards RequestBody>, parts: List<MultipartBody.Part>): Flow<Resource<ClaimResponse>> =
        flow { submitMaintenanceBudgetClaim(this@MaintenanceBudgetRepository, fields, parts) }
}
