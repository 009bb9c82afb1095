/*
 * Holds the inflated views of one customer review row, so an adapter can reach them without
 * lookups. The constructor only stores what it is given, and getRoot returns the row's root
 * layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of adapter_customer_review: five rating stars, date, text, status and the two title lines.
 */
public final class ReviewItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final LinearLayoutCompat llReviewRatingStars;
    public final TextView reviewDate;
    public final TextView reviewDescTv;
    public final TextView reviewStatusTv;
    /**
     * reviewTitleTV and reviewTitleTv differ only in letter case and are separate views, so code
     * that fills a title must pick the right field.
     */
    public final TextView reviewTitleTV;
    public final TextView reviewTitleTv;

    /**
     * Every view is stored exactly as passed, with no null checks, so the caller must supply each
     * one.
     */
    public ReviewItemBinding(ConstraintLayout root, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, LinearLayoutCompat llReviewRatingStars, TextView reviewDate, TextView reviewDescTv, TextView reviewStatusTv, TextView reviewTitleTV, TextView reviewTitleTv) {
        this.root = root;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.llReviewRatingStars = llReviewRatingStars;
        this.reviewDate = reviewDate;
        this.reviewDescTv = reviewDescTv;
        this.reviewStatusTv = reviewStatusTv;
        this.reviewTitleTV = reviewTitleTV;
        this.reviewTitleTv = reviewTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
