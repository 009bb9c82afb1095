/*
 * Inflates the shared no-show layout, binds its four required children into a
 * FragmentCancelBookingBinding, and on loadData fills the title, list and chart from the inherited
 * weeklyBookings and labelMap. getLabelKeys names every label loadData reads. loadData needs
 * onCreateView to have run first, because until then binding is null and the call does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.Completed;
import com.belmelio.grow.app.data.model.response.WeeklyBookingsWithType;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * The completed tab of the booking information: week-on-week completed bookings as a list and a
 * line chart, from the "weekly_bookings_with_type" argument (the layout is the no-show tab's).
 */
public final class CompletedBookingFragment extends WeeklyBookingFragment {
    public FragmentCancelBookingBinding binding;

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_bookings", "no_data_available", "wow_bookings", "from_last_month"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_show_booking, container, false);
        // This order must match the binding's constructor arguments: views[0] is the chart,
        // views[1] the list, views[2] the separator and views[3] the title, so reordering one
        // without the other binds the wrong views.
        int[] ids = {R.id.lineChart, R.id.rcv_total_booking_info, R.id.view_chart_seperator, R.id.weekOnWeekTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // A missing child fails here, naming its resource, instead of leaving a null for
                // loadData to hit later.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        binding = new FragmentCancelBookingBinding((ConstraintLayout) view, views[0], views[1], views[2], (TextView) views[3], 1);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        if (binding == null) {
            return;
        }
        binding.weekOnWeekTitle.setText(labelMap.get("wow_bookings"));
        // A null at any step of this chain leaves completed null, and that null still reaches
        // styleChart below.
        WeeklyBookingsWithType weekly = weeklyBookings != null && weeklyBookings.getBookingInfoData() != null
                ? weeklyBookings.getBookingInfoData().getWeekly_bookings_with_type() : null;
        List<Completed> completed = weekly != null ? weekly.getCompleted() : null;
        RecyclerView list = (RecyclerView) binding.rcvTotalBookingInfo;
        // The layout manager is null only on the first load for this view, so the divider is added
        // once and repeated loadData calls do not stack dividers.
        if (list.getLayoutManager() == null) {
            list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        }
        // With no completed entries no adapter is set, so the list keeps whatever adapter it
        // already had.
        if (completed != null && !completed.isEmpty()) {
            list.setAdapter(new HomeSummaryAdapter("completed", String.valueOf(labelMap.get("from_last_month")),
                    String.valueOf(labelMap.get("lbl_bookings")), null, weekly));
        }
        String noData = labelMap.get("no_data_available");
        // The chart is styled even when completed is null or empty, and a missing no-data label
        // becomes an empty string.
        ChartStyler.styleChart((LineChart) binding.lineChart, completed, noData != null ? noData : "");
    }
}
