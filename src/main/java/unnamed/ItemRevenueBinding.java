/*
 * Binds one revenue row by looking up its five child views, and also serves a review
 * respond-choice sheet through a second constructor. Each constructor fills one group of fields
 * and leaves the other group null, so callers must know which layout built the instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of a revenue row (item_revenue): its colour indicator, name (a booking source or a room
 * type), count (room nights, bookings or a price), change percentage and the divider below it.
 */
public final class ItemRevenueBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View colorIndicator;
    public final View divider;
    public final TextView txtPercentageSmall;
    public final TextView txtRoomNights;
    public final TextView txtSourceName;
    /** The views of review_responed_choice_bottom_sheet; null in a revenue row. */
    public final Object closeButton;
    public final Object fixItButton;
    public final Object titleView;
    public final Object reviewValidView;
    public final Object proveItButton;

    /**
     * Private: only bind reaches it, after every revenue view has been found, so a revenue binding
     * never has a null revenue field.
     */
    private ItemRevenueBinding(ConstraintLayout rootView, View colorIndicator, View divider,
            TextView txtPercentageSmall, TextView txtRoomNights, TextView txtSourceName) {
        this.rootView = rootView;
        this.colorIndicator = colorIndicator;
        this.divider = divider;
        this.txtPercentageSmall = txtPercentageSmall;
        this.txtRoomNights = txtRoomNights;
        this.txtSourceName = txtSourceName;
        this.closeButton = null;
        this.fixItButton = null;
        this.titleView = null;
        this.reviewValidView = null;
        this.proveItButton = null;
    }

    /** A review's respond choices: close, "no" (fix it), the title, the question and "yes" (prove it). */
    public ItemRevenueBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, Button noButton,
            TextView titleView, TextView validReviewTitleView, Button yesButton) {
        // The review-choice fields take the buttons and texts; all revenue fields stay null.
        this.rootView = rootView;
        this.colorIndicator = null;
        this.divider = null;
        this.txtPercentageSmall = null;
        this.txtRoomNights = null;
        this.txtSourceName = null;
        this.closeButton = closeButton;
        this.fixItButton = noButton;
        this.titleView = titleView;
        this.reviewValidView = validReviewTitleView;
        this.proveItButton = yesButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the view itself, so bind always receives the row's own
     * root; inflating with attach true would return the parent instead. With attachToParent true,
     * parent must not be null.
     */
    public static ItemRevenueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_revenue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and stops at the first missing one. id always holds the
     * id searched last, so the exception names that view.
     */
    public static ItemRevenueBinding bind(View rootView) {
        int id = R.id.colorIndicator;
        View colorIndicator = ViewBindings.findChildViewById(rootView, id);
        if (colorIndicator != null) {
            // Example: if colorIndicator is found but divider is not, id is R.id.divider here and
            // the message names divider.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.txtPercentageSmall;
                TextView txtPercentageSmall = ViewBindings.findChildViewById(rootView, id);
                if (txtPercentageSmall != null) {
                    id = R.id.txtRoomNights;
                    TextView txtRoomNights = ViewBindings.findChildViewById(rootView, id);
                    if (txtRoomNights != null) {
                        id = R.id.txtSourceName;
                        TextView txtSourceName = ViewBindings.findChildViewById(rootView, id);
                        if (txtSourceName != null) {
                            // The root must itself be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ItemRevenueBinding((ConstraintLayout) rootView, colorIndicator, divider,
                                    txtPercentageSmall, txtRoomNights, txtSourceName);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
