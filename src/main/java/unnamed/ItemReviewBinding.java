package unnamed;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_review, one review row of the review list (ReviewAdapter2): the date
 * (textView), the guest's name (iconView), the rating and the comment (dividerView).
 */
public final class ItemReviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView iconView;
    public final RatingBar ratingBar;
    public final TextView dividerView;

    public ItemReviewBinding(ConstraintLayout root, TextView dateTV, TextView guestNameTV, RatingBar ratingBar, TextView reviewTV) {
        this.root = root;
        this.textView = dateTV;
        this.iconView = guestNameTV;
        this.ratingBar = ratingBar;
        this.dividerView = reviewTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
