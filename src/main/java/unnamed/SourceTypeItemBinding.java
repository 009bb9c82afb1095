/*
 * Binds one of two layouts through one class. bind and inflate fill the booking-source row fields
 * and leave the payment fields null. The public constructor fills the payment fields and leaves
 * the row fields null. A caller must therefore know which path built an instance before reading
 * its fields. Only the row path looks views up and checks them; the payment path stores whatever
 * views it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of a booking-source row (source_type_item): its colour dot, group name, gross revenue,
 * change percentage and the divider below it.
 */
public final class SourceTypeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView bookingGroup;
    public final View colorView;
    public final View divider;
    public final TextView grossRevenue;
    public final TextView txtPercentageSmall;
    /** The views of the payment tab (fragment_payment); null in a booking-source row. */
    public final Object refreshLayout;
    /**
     * These are typed as Object, so a reader must cast the payment views to their widget types
     * before using them.
     */
    public final Object totalText;
    public final Object recyclerView;
    public final Object messageText;
    public final Object emptyLayout;

    /**
     * Private, so a row binding can only come from bind, which has already checked that all five
     * row views are non-null.
     */
    private SourceTypeItemBinding(ConstraintLayout rootView, TextView bookingGroup, View colorView, View divider,
            TextView grossRevenue, TextView txtPercentageSmall) {
        this.rootView = rootView;
        this.bookingGroup = bookingGroup;
        this.colorView = colorView;
        this.divider = divider;
        this.grossRevenue = grossRevenue;
        this.txtPercentageSmall = txtPercentageSmall;
        // The payment fields are set to null explicitly because every final field must be assigned
        // in each constructor.
        this.refreshLayout = null;
        this.totalText = null;
        this.recyclerView = null;
        this.messageText = null;
        this.emptyLayout = null;
    }

    /** The payment tab: its pull-to-refresh, total line, payment list and empty state. */
    public SourceTypeItemBinding(ConstraintLayout rootView, View refreshLayout, View totalText, View recyclerView,
            View messageText, View emptyLayout) {
        // rootView is the only field both layouts share, so getRoot works for either kind of
        // instance.
        this.rootView = rootView;
        this.bookingGroup = null;
        this.colorView = null;
        this.divider = null;
        this.grossRevenue = null;
        this.txtPercentageSmall = null;
        this.refreshLayout = refreshLayout;
        this.totalText = totalText;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SourceTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when asked, so bind runs on the
        // same root either way; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.source_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SourceTypeItemBinding bind(View rootView) {
        // Each lookup first stores its id so a failure names the right view; e.g. a row missing
        // divider throws with divider's resource name after bookingGroup and colorView were found.
        int id = R.id.bookingGroup;
        TextView bookingGroup = ViewBindings.findChildViewById(rootView, id);
        if (bookingGroup != null) {
            id = R.id.colorView;
            View colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.grossRevenue;
                    TextView grossRevenue = ViewBindings.findChildViewById(rootView, id);
                    if (grossRevenue != null) {
                        id = R.id.txtPercentageSmall;
                        TextView txtPercentageSmall = ViewBindings.findChildViewById(rootView, id);
                        if (txtPercentageSmall != null) {
                            // The root is cast to ConstraintLayout, so a root of any other type
                            // fails here with a ClassCastException.
                            return new SourceTypeItemBinding((ConstraintLayout) rootView, bookingGroup, colorView,
                                    divider, grossRevenue, txtPercentageSmall);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
