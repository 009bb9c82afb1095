package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * What the maintenance budget screens ask of their view models: load the budget of the given
 * property (MaintenanceBudgetViewModel), or send a claim with its form fields and receipt photos
 * (MaintenanceBudgetClaimViewModel).
 */
sealed class BudgetRequest {
    class LoadBudget(val id: String) : BudgetRequest()

    class Claim(val fields: Map<String, RequestBody>, val parts: List<MultipartBody.Part>) : BudgetRequest()
}
