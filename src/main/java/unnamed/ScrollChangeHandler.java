package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Loads the next page of reviews when the review screen is scrolled to its bottom and fewer
 * reviews are shown than the total count (reviewOffset).
 */
public final class ScrollChangeHandler implements NestedScrollView.OnScrollChangeListener {
    public final PropertyReviewFragment fragment;
    /** The page already requested, so one bottom reached asks for one page only. */
    private int requestedPage;
    /** The number of reviews shown when the last page was requested. */
    private int requestedAtSize = -1;

    public ScrollChangeHandler(PropertyReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view.getChildCount() == 0 || scrollY <= oldScrollY) {
            return;
        }
        int bottom = view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight();
        boolean more = fragment.reviews != null && fragment.reviews.size() < fragment.reviewOffset;
        // A request waits for the page asked before it to arrive (the list grows), unless the
        // paging was reset to page 1 since.
        if (scrollY >= bottom && more && (requestedPage != fragment.page || fragment.reviews.size() != requestedAtSize)) {
            fragment.page = fragment.page + 1;
            requestedPage = fragment.page;
            requestedAtSize = fragment.reviews.size();
            fragment.fetchReviews();
        }
    }
}
