/*
 * Binds the ten child views of a ConstraintLayout card by id, in a fixed order. bind looks the ids
 * up through DashboardBinding.requireViews, and the constructor casts each array slot to its
 * field's type. The id array and the constructor's indices must stay aligned, so adding a view
 * means appending it to both at the same position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmelio.grow.app.R;

/**
 * The home screen's header card (DashboardBinding.secondStatItem): the property name with its
 * dropdown, the day's figure with its label and badge, and the property's rating (quality, the
 * latest quote, its description and "/5"). Tapping the card opens property quality.
 */
public final class HomeRatingCardBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView propertyNameTV;
    public final ImageView imgDropDown;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView badgeText;
    public final TextView qualityText;
    public final TextView quoteText;
    public final TextView descriptionText;
    public final TextView outOfText;

    /**
     * views[i] must be the view for the i-th id in bind's array. A view of the wrong type throws
     * ClassCastException here.
     */
    public HomeRatingCardBinding(ConstraintLayout container, View[] views) {
        this.container = container;
        this.titleText = (TextView) views[0];
        this.propertyNameTV = (TextView) views[1];
        this.imgDropDown = (ImageView) views[2];
        this.valueText = (TextView) views[3];
        this.labelText = (TextView) views[4];
        this.badgeText = (TextView) views[5];
        this.qualityText = (TextView) views[6];
        this.quoteText = (TextView) views[7];
        this.descriptionText = (TextView) views[8];
        this.outOfText = (TextView) views[9];
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }

    public static HomeRatingCardBinding bind(View root) {
        int[] ids = {R.id.homeTitleText, R.id.propertyNameTV, R.id.imgDropDown, R.id.homeValueText, R.id.homeLabelText,
                R.id.homeBadgeText, R.id.qualityText, R.id.quoteText, R.id.descriptionText, R.id.outOfText};
        // The root itself is cast to ConstraintLayout, so binding a root of any other type throws.
        return new HomeRatingCardBinding((ConstraintLayout) root, DashboardBinding.requireViews(root, ids));
    }
}
