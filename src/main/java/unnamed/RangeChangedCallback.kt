package unnamed

/**
 * The review time filter's row pick (DateRangeFilterAdapter.onRangeChanged): the picked period
 * becomes the sheet's selected option, which apply (ClickRouter2 case 15) reports.
 */
class RangeChangedCallback(private val fragment: ReviewTimeFilterFragment) : (String) -> Unit {
    override fun invoke(item: String) {
        val index = fragment.dateListItems.indexOf(item)
        if (index >= 0) fragment.selectedIndex = index
    }
}
