package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * What the dashboard screens ask of their view models: NewDashboardViewModel loads a section of
 * the performance dashboard for a period (start and end, or a date and its period type).
 * ReviewViewModel uploads the owner's reply to a review (Upload: its form fields and the optional
 * proof image part), see SetStateEventAction.
 */
sealed class DashboardActions {
    class FetchDashboard(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchDashboardDetails(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchRoomPrice(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchBookingInformation(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchOccupancy(val startDate: String?, val endDate: String?) : DashboardActions()

    class Upload(val formFields: Map<String, RequestBody>, val filePart: MultipartBody.Part?) : DashboardActions()
}
