/*
 * Declares the five dashboard GET requests that Retrofit turns into suspend calls. Each call
 * returns its parsed model directly, so HTTP and parsing failures come out as exceptions thrown
 * from the call. All five take the same four arguments. Retrofit leaves a null @Query value out of
 * the URL, but a null locale fails, because Retrofit rejects a null @Path value.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.BookingInformationModel
import com.belmelio.grow.app.data.model.response.DashboardDetailModel
import com.belmelio.grow.app.data.model.response.NewDashboardResponse
import com.belmelio.grow.app.data.model.response.OccupancyResponse
import com.belmelio.grow.app.data.model.response.RoomPriceDetailsModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the performance dashboard. Every path starts with the locale segment; the
 * detail tabs send the day (or first day of the month) they show and the period, "daily" or "monthly".
 */
interface NewDashboardService {
    /**
     * Only the locale goes into the path; the property code, date and type travel as query
     * parameters, so one path serves every property and period.
     */
    @GET("{locale}/api/rp/v1/dashboards")
    suspend fun fetchNewDashboardData(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): NewDashboardResponse

    @GET("{locale}/api/rp/v1/dashboards/details")
    suspend fun fetchDashboardDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): DashboardDetailModel

    @GET("{locale}/api/rp/v1/dashboards/room_price_details")
    suspend fun fetchRoomPriceDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): RoomPriceDetailsModel

    @GET("{locale}/api/rp/v1/dashboards/booking_information")
    suspend fun getBookingInformation(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): BookingInformationModel

    @GET("{locale}/api/rp/v1/dashboards/occupancy")
    suspend fun getOccupancyDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): OccupancyResponse
}
