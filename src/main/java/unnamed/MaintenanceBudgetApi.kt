/*
 * Retrofit multipart POST that redeems the maintenance budget. The map's entries become named text
 * parts, the file parts are sent as given, the locale fills the first path segment, and the
 * suspend call returns the parsed response.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.ReviewSubmitResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface MaintenanceBudgetApi {
   @Headers("content_type: multipart/form-data")
   @Multipart
   @POST("{locale}/api/rp/v1/maintenance_budgets/redeem_maintenance_budget")
   suspend fun redeemMaintenanceBudget(@Path("locale") locale: String?, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>?, @Part files: List<MultipartBody.Part>?): ReviewSubmitResponse
}
