package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a stats item (layout_quarter_maintenance_budget_child_item): the amount and its
 * title, in a RelativeLayout.
 */
public final class StatsItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView amountTv;

    public final TextView titleTv;

    public StatsItemBinding(RelativeLayout rootView, TextView amountTv, TextView titleTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.titleTv = titleTv;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
