package unnamed

/**
 * What the billing screens ask of MonthlyBillingViewModel: the last payment, a month's summary,
 * the payments of a billing, the details of an item, or sending the billing to the property.
 */
sealed class MonthlyBillingEvent {
    object FetchLastPayment : MonthlyBillingEvent()

    class FetchMonthSummary(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()

    class FetchPayment(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()

    class FetchDetails(val first: String?, val second: String?, val third: String?, val fourth: String?) : MonthlyBillingEvent()

    class SendBillingToProperty(val id: Int, val from: String, val to: String, val extra: String) : MonthlyBillingEvent()
}
