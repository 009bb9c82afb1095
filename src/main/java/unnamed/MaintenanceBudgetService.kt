package unnamed

import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint of the quarterly maintenance budget. The path starts with the locale segment.
 */
interface MaintenanceBudgetService {
    @GET("{locale}/api/rp/v1/maintenance_budgets")
    suspend fun fetchBudget(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?): MaintenanceBudgetResponse
}
