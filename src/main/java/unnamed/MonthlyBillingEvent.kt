package unnamed

/**
 * What the billing screens ask of MonthlyBillingViewModel.
 */
sealed class MonthlyBillingEvent {
    object FetchLastPayment : MonthlyBillingEvent()

    data class FetchMonthSummary(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()

    data class FetchPayment(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()

    data class FetchDetails(val first: String?, val second: String?, val third: String?, val fourth: String?) : MonthlyBillingEvent()

    data class SendBillingToProperty(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()
}
