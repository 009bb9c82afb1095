package unnamed

/**
 * What the dashboard screens ask of their view models: NewDashboardViewModel loads a section of
 * the performance dashboard for a period (start and end, or a date and its period type).
 */
sealed class DashboardActions {
    class FetchDashboard(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchDashboardDetails(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchRoomPrice(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchBookingInformation(val startDate: String?, val endDate: String?) : DashboardActions()

    class FetchOccupancy(val startDate: String?, val endDate: String?) : DashboardActions()

    /** The review screens' reply to a review: its form fields and the optional proof image part. */
    class Upload(val formFields: Map<String, okhttp3.RequestBody>, val filePart: okhttp3.MultipartBody.Part?) : DashboardActions()
}
