/*
 * Holds, in public final fields, the four views shared by two booking layouts plus their root and
 * an int telling which layout they came from; the constructor only stores its arguments and
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_cancel_booking (variant 0) and fragment_no_show_booking (variant 1): both hold the same four views.
 */
public final class FragmentCancelBookingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * lineChart and rcvTotalBookingInfo are typed Object although the constructor takes Views, so
     * code that uses them as views must cast them first.
     */
    public final Object lineChart;
    public final Object rcvTotalBookingInfo;
    public final View viewChartSeperator;
    public final TextView weekOnWeekTitle;
    public final int variant;

    public FragmentCancelBookingBinding(ConstraintLayout root, View lineChart, View rcvTotalBookingInfo, View viewChartSeperator, TextView weekOnWeekTitle, int variant) {
        this.root = root;
        this.lineChart = lineChart;
        this.rcvTotalBookingInfo = rcvTotalBookingInfo;
        this.viewChartSeperator = viewChartSeperator;
        this.weekOnWeekTitle = weekOnWeekTitle;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
