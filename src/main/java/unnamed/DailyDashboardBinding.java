/*
 * Holds typed references to the views of the daily dashboard layout, so the fragment can fill them
 * without doing its own lookups. inflate builds the layout and hands it to bind. bind looks up
 * each required id under the root and fails at once if one is absent. It then binds the summary
 * header include through DailySummaryHeaderBinding. The ids array in bind and the indexes the
 * constructor reads share one order, so a view added to one must go at the same position in the
 * other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * Binding of fragment_daily_dashboard: the selected date, the revenue summary include, the
 * occupancy card and the bookings and room rate figures.
 */
public final class DailyDashboardBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView selectedDateText;
    public final DailySummaryHeaderBinding summaryHeader;
    public final LinearLayout occupancyCard;
    public final TextView occupancyTitle;
    public final TextView occupancyValue;
    public final TextView occupancyRooms;
    public final LinearLayout bookingsCard;
    public final TextView bookingsTitle;
    public final TextView bookingsValue;
    public final TextView roomRateTitle;
    public final TextView roomRateValue;
    public final TextView lastUpdatedText;

    /**
     * Index i of views holds the view for ids[i] in bind, so bookingsCard is index 10 because its
     * id comes last there, whatever the field order.
     */
    private DailyDashboardBinding(NestedScrollView rootView, DailySummaryHeaderBinding summaryHeader, View[] views) {
        this.rootView = rootView;
        this.summaryHeader = summaryHeader;
        this.selectedDateText = (TextView) views[0];
        this.occupancyCard = (LinearLayout) views[1];
        this.occupancyTitle = (TextView) views[2];
        this.occupancyValue = (TextView) views[3];
        this.occupancyRooms = (TextView) views[4];
        this.bookingsTitle = (TextView) views[5];
        this.bookingsValue = (TextView) views[6];
        this.roomRateTitle = (TextView) views[7];
        this.roomRateValue = (TextView) views[8];
        this.lastUpdatedText = (TextView) views[9];
        this.bookingsCard = (LinearLayout) views[10];
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static DailyDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root the parent's layout params; it
        // is then added only when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_daily_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DailyDashboardBinding bind(View rootView) {
        int[] ids = {R.id.selectedDateText, R.id.occupancyCard, R.id.occupancyTitle, R.id.occupancyValue, R.id.occupancyRooms,
                R.id.bookingsTitle, R.id.bookingsValue, R.id.roomRateTitle, R.id.roomRateValue, R.id.lastUpdatedText, R.id.bookingsCard};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Throwing before construction means no field is ever left null; the message names
                // the resource of the missing id.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The summary header is looked up apart from the ids array because it gets its own
        // binding, whose bind checks the views inside it.
        View header = ViewBindings.findChildViewById(rootView, R.id.summaryHeader);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.summaryHeader));
        }
        return new DailyDashboardBinding((NestedScrollView) rootView, DailySummaryHeaderBinding.bind(header), views);
    }
}
