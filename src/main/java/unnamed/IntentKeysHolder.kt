package unnamed

/**
 * Extra keys of the bundle that opens an occupancy detail screen from a slice of the occupancy
 * chart: the slice type, the period type (daily or monthly), and the selected dates.
 */
object IntentKeysHolder {
    const val TYPE = "type"
    const val FILTER_TYPE = "filter_type"
    const val DATE = "date"
    const val MONTHLY_DATE = "monthly_date"
}
