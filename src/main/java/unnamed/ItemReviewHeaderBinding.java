package unnamed;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_review_header, the review list's summary card (ReviewAdapter2): the
 * "based on # reviews" line (closeBtn), the property name and the rating block (title).
 */
public final class ItemReviewHeaderBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView closeBtn;
    public final TextView propertyNameTV;
    public final SettingsBinding title;

    public ItemReviewHeaderBinding(CardView rootView, TextView basedOnTV, TextView propertyNameTV, SettingsBinding reviewView) {
        this.rootView = rootView;
        this.closeBtn = basedOnTV;
        this.propertyNameTV = propertyNameTV;
        this.title = reviewView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
