/*
 * Declares the auto-billing and payment reads that Retrofit turns into an HTTP client. Each call
 * suspends until the body is parsed into the named response model, and Retrofit throws when a
 * suspend call returning a body type gets a non-2xx status. Four calls share a period form of
 * month, year, property code and an optional start/end range. The interface holds no state, so the
 * calls need no order.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.AncillaryResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.BookingsResponse
import com.belmelio.grow.app.data.model.response.DataDetailResponse
import com.belmelio.grow.app.data.model.response.LastPaymentResponse
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse
import com.belmelio.grow.app.data.model.response.PaymentResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints as Kotlin suspend functions.
 * Every path starts with the locale segment, and Retrofit omits a query parameter whose value is
 * null.
 */
interface AutobillingApi {

    /**
     * Sends only the property code, with no month or date range.
     */
    @GET("{locale}/api/rp/v1/autobillings/monthly_billing")
    suspend fun getMonthlyBilling(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?): LastPaymentResponse

    /**
     * Each map entry becomes its own query parameter, so the caller picks the filters.
     */
    @GET("{locale}/api/rp/v1/autobillings/ancillaries")
    suspend fun getAncillaries(@Path("locale") locale: String?, @QueryMap options: Map<String, String>?): AncillaryResponse

    @GET("{locale}/api/rp/v1/autobillings/bookings")
    suspend fun getBookings(@Path("locale") locale: String?, @QueryMap options: Map<String, String>?): BookingsResponse

    /**
     * page and month are non-null Int, so both are always sent, even as 0.
     */
    @GET("{locale}/api/rp/v1/autobillings/onsite_ancillaries")
    suspend fun getOnsiteAncillaries(@Path("locale") locale: String?, @Query("page") page: Int, @Query("month") month: Int, @Query("year") year: String?, @Query("property_code") propertyCode: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): AncillaryResponse

    @GET("{locale}/api/rp/v1/autobillings/details")
    suspend fun getDetails(@Path("locale") locale: String?, @Query("id") id: String?, @Query("type") type: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): DataDetailResponse

    /**
     * Yields only the base response, so a caller learns the outcome but gets no billing data.
     */
    @GET("{locale}/api/rp/v1/autobillings/send_billing_email_to_property")
    suspend fun sendBillingEmailToProperty(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("month") month: Int, @Query("year") year: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): BaseApiResponse

    /**
     * Lives outside the autobillings path but takes the same period parameters as getMonthSummary.
     */
    @GET("{locale}/api/rp/v1/payments")
    suspend fun getPayments(@Path("locale") locale: String?, @Query("month") month: Int, @Query("year") year: String?, @Query("property_code") propertyCode: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): PaymentResponse

    @GET("{locale}/api/rp/v1/autobillings/summary_detail")
    suspend fun getMonthSummary(@Path("locale") locale: String?, @Query("month") month: Int, @Query("year") year: String?, @Query("property_code") propertyCode: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): MonthSummaryResponse
}
