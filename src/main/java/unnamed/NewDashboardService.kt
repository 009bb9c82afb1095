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
 * Retrofit endpoints of the performance dashboard. Every path starts with the locale segment.
 */
interface NewDashboardService {
    @GET("{locale}/api/rp/v1/dashboards")
    suspend fun fetchNewDashboardData(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("date") date: String?, @Query("type") type: String?): NewDashboardResponse

    @GET("{locale}/api/rp/v1/dashboards/details")
    suspend fun fetchDashboardDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("code") code: String?, @Query("filter") filter: String?): DashboardDetailModel

    @GET("{locale}/api/rp/v1/dashboards/room_price_details")
    suspend fun fetchRoomPriceDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("room_code") roomCode: String?, @Query("rate_plan_code") ratePlanCode: String?): RoomPriceDetailsModel

    @GET("{locale}/api/rp/v1/dashboards/booking_information")
    suspend fun getBookingInformation(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("booking_number") bookingNumber: String?, @Query("booking_date_time") bookingDateTime: String?): BookingInformationModel

    @GET("{locale}/api/rp/v1/dashboards/occupancy")
    suspend fun getOccupancyDetails(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?, @Query("start_date") startDate: String?, @Query("end_date") endDate: String?): OccupancyResponse
}
