package unnamed

import com.belmelio.grow.app.ui.dashboard.ReviewActivity

/**
 * The star filter sheet's (FilterSheetFragment) result on the review list: the picked option's
 * index goes to the activity, which reloads the list with it.
 */
class ReviewFilterSelector(private val activity: ReviewActivity) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        activity.onRatingSelected(index)
    }
}
