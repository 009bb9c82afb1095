/*
 * Turns dashboard actions that carry a start and end date into repository flow requests and
 * publishes each emitted Resource into the LiveData for that kind of data. setStateEvent picks a
 * branch by action type, and each branch collects its flow in viewModelScope, so collection ends
 * when the view model is cleared. The screen observes the public fields, which are the same
 * objects as the private ones. period and currentDate keep selection state for the screen and are
 * not read by the fetch path.
 */
package com.belmelio.grow.app.ui.newdashboard.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BookingInformationModel
import com.belmelio.grow.app.data.model.response.DashboardDetailModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.OccupancyResponse
import com.belmelio.grow.app.data.model.response.RoomPriceDetailsModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.DashboardActions
import unnamed.NewDashboardRepository
import unnamed.Resource

class NewDashboardViewModel @Inject constructor(private val repository: NewDashboardRepository) :
    BaseViewModel<DashboardActions>() {

    /**
     * Both this and _occupancy carry BaseApiResponse, so the occupancy payload reaches observers
     * as that type rather than as a dedicated model.
     */
    private val _dashboard = MutableLiveData<Resource<BaseApiResponse?>>()
    private val _dashboardDetail = MutableLiveData<Resource<DashboardDetailModel?>>()
    private val _roomPriceDetails = MutableLiveData<Resource<RoomPriceDetailsModel?>>()
    private val _bookingInformation = MutableLiveData<Resource<BookingInformationModel?>>()
    private val _occupancy = MutableLiveData<Resource<BaseApiResponse?>>()
    /**
     * Points at the same MutableLiveData as _dashboard, so a write through either name reaches the
     * same observers.
     */
    val dashboard = _dashboard
    val dashboardDetail = _dashboardDetail
    @JvmField val roomPriceDetails: MutableLiveData<Resource<RoomPriceDetailsModel?>> = _roomPriceDetails
    @JvmField val bookingInformation = _bookingInformation
    @JvmField val occupancy = _occupancy
    /** Set by the screen while it reloads the dashboard after a refresh request. */
    @JvmField val loadingState: MutableLiveData<Boolean>? = MutableLiveData()
    /**
     * Every call starts a new collection job through launchIn. Sending the same action twice
     * leaves two flows running into one LiveData, and whichever emits last sets the shown value.
     */
    override fun setStateEvent(dashboardActions: DashboardActions) {
        // viewModelScope runs on the main dispatcher, so the onEach blocks below may assign
        // LiveData.value directly without postValue.
        viewModelScope.launch {
            when (dashboardActions) {
                is DashboardActions.FetchDashboard -> {
                    val startDate = dashboardActions.startDate
                    val endDate = dashboardActions.endDate
                    // The dates are passed through unchanged; any format or range check happens in
                    // the repository or earlier.
                    repository.fetchNewDashboardData(startDate, endDate)
                        .onEach { result ->
                            _dashboard.value = result

                        }
                        .launchIn(viewModelScope)
                }
                is DashboardActions.FetchDashboardDetails -> {
                    val startDate = dashboardActions.startDate
                    val endDate = dashboardActions.endDate
                    // Every Resource the flow emits, such as an early loading state followed by
                    // the result, replaces the previous value for observers.
                    repository.fetchDashboardDetails(startDate, endDate)
                        .onEach { result ->
                            _dashboardDetail.value = result
                        }
                        .launchIn(viewModelScope)
                }
                is DashboardActions.FetchRoomPrice -> {
                    val startDate = dashboardActions.startDate
                    val endDate = dashboardActions.endDate
                    repository.fetchRoomPriceDetails(startDate, endDate)
                        .onEach { result ->
                            _roomPriceDetails.value = result
                        }
                        .launchIn(viewModelScope)
                }
                is DashboardActions.FetchBookingInformation -> {
                    val startDate = dashboardActions.startDate
                    val endDate = dashboardActions.endDate
                    repository.fetchBookingInformation(startDate, endDate)
                        .onEach { result ->
                            _bookingInformation.value = result
                        }
                        .launchIn(viewModelScope)
                }
                is DashboardActions.FetchOccupancy -> {
                    val startDate = dashboardActions.startDate
                    val endDate = dashboardActions.endDate
                    // The repository call is fetchOccupancyDetails, but the result is stored as
                    // BaseApiResponse like _dashboard.
                    repository.fetchOccupancyDetails(startDate, endDate)
                        .onEach { result ->
                            _occupancy.value = result
                        }
                        .launchIn(viewModelScope)
                }
                // The review screens' reply upload (ReviewViewModel) is not a dashboard action.
                is DashboardActions.Upload -> {}
            }
        }
    }

    /** The first day of the period last asked for ("yyyy-MM-dd"); null before the first fetch. */
    var currentDate: String? = null

    /** The date the dashboard shows, as the period pickers start from. */
    fun selectedDate(): String? = currentDate

    /**
     * Starts as "daily", and the setter only stores the new value without starting a fetch, so
     * callers must send a new action themselves to reload the data.
     */
    private var _period: String = "daily"
    var period: String
        get() = _period
        set(value) {
            _period = value
        }
}
