/*
 * Exposes the dashboard endpoints as flows. Each method hands the repository, which carries
 * dashboardApi, and its arguments to a helper that does the work. Most methods wrap the helper in
 * flow { }, so no request starts until the returned flow is collected, and each new collection
 * runs the helper again.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.BookingInformationModel
import com.belmelio.grow.app.data.model.response.DashboardDetailModel
import com.belmelio.grow.app.data.model.response.NewDashboardResponse
import com.belmelio.grow.app.data.model.response.OccupancyResponse
import com.belmelio.grow.app.data.model.response.RoomPriceDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The performance dashboard of the current property, as flows of Loading then the result.
 */
class NewDashboardRepository @Inject constructor(val dashboardApi: NewDashboardService) : TagLogger(2) {

    fun fetchNewDashboardData(dateFilter: String?, typeFilter: String?): Flow<Resource<NewDashboardResponse>> =
        flow { FetchNewDashboardDataCoroutine(this@NewDashboardRepository, dateFilter, typeFilter).invoke(this) }

    fun fetchDashboardDetails(propCode: String?, filter: String?): Flow<Resource<DashboardDetailModel>> =
        flow { emitFetchDashboardDetails(this@NewDashboardRepository, propCode, filter) }

    /**
     * Unlike the other four, this method suspends and returns whatever flow the helper builds.
     * Callers therefore need a coroutine before they have a flow to collect.
     */
    suspend fun fetchRoomPriceDetails(roomCode: String?, ratePlanCode: String?): Flow<Resource<RoomPriceDetailsModel>> =
        FetchRoomPriceDetailsAction(this, roomCode, ratePlanCode).invoke()

    fun fetchBookingInformation(bookingNumber: String?, bookingDateTime: String?): Flow<Resource<BookingInformationModel>> =
        flow { fetchBookingInformationDetails(this, bookingNumber, bookingDateTime) }

    fun fetchOccupancyDetails(startDate: String?, endDate: String?): Flow<Resource<OccupancyResponse>> =
        flow { OccupancyDetailsFetcher(this@NewDashboardRepository, startDate, endDate).invoke(this) }
}
