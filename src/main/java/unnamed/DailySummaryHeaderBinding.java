/*
 * Binds the four text views of the revenue summary include; it has no inflate of its own and is
 * bound from the view DailyDashboardBinding finds under summaryHeader.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Binding of layout_daily_summary_header, the revenue summary at the top of the daily dashboard:
 * its title, the revenue label, the total and the change against the compared period.
 */
public final class DailySummaryHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView totalText;
    public final TextView changeText;

    private DailySummaryHeaderBinding(LinearLayout rootView, TextView titleText, TextView valueText, TextView totalText, TextView changeText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.changeText = changeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DailySummaryHeaderBinding bind(View rootView) {
        // This order is the constructor's argument order (titleText, valueText, totalText,
        // changeText), so changing one means changing the other.
        int[] ids = {R.id.titleText, R.id.valueText, R.id.totalText, R.id.changeText};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Any missing child fails the whole bind with its resource name, so every field is
                // non-null once the binding is built.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a LinearLayout, or this cast throws.
        return new DailySummaryHeaderBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
