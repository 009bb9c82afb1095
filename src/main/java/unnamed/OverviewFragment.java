/*
 * Fills a figures card from the dashboard data held in the activity-scoped NewDashboardSharedVm.
 * onCreateView inflates FiguresBinding and keeps it in a field. loadData sets the title and resets
 * the card to its no-data text. It then adds one row for each figure the data actually carries, so
 * absent parts of the response are skipped rather than shown empty. Every label it reads comes
 * from getLabelMap under a key that getLabelKeys lists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.data.model.response.GrossNetResponse;
import com.belmelio.grow.app.data.model.response.GrossRevenueBookingSummary;
import com.belmelio.grow.app.data.model.response.Occupancy;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.util.List;

/**
 * The dashboard's overview tab: the headline figures (revenue, occupancy, bookings, average room
 * rate, last update) of the dashboard data the host activity holds in its NewDashboardSharedVm.
 */
public final class OverviewFragment extends Hilt_OverviewFragment {

    /**
     * Null until onCreateView runs; loadData checks it so that a call made before the view exists
     * does nothing.
     */
    public FiguresBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiguresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    /**
     * Each key that loadData looks up in getLabelMap appears here, all seven of them.
     */
    @Override
    public String[] getLabelKeys() {
        return new String[]{"db_overview", "db_gross_revenue", "hm_current_occupancy", "db_total_bookings", "avg_room_rate",
                "lbl_last_updated", "txt_no_data"};
    }

    @Override
    public void loadData() {
        if (binding == null) {
            return;
        }
        binding.figuresTitle.setText(getLabelMap().get("db_overview"));
        // Runs before any row is added, so every load starts from the same cleared state; it
        // receives the no-data text.
        binding.clear(getLabelMap().get("txt_no_data"));
        // Scoping the provider to the activity returns the same NewDashboardSharedVm instance that
        // the host activity fills.
        NewDashboardSharedVm shared = new ViewModelProvider(requireActivity()).get(NewDashboardSharedVm.class);
        Data data = shared.dashboardData != null ? shared.dashboardData.getData() : null;
        // Without dashboard data or its payload, the card keeps only the title and the no-data
        // state set above.
        if (data == null) {
            return;
        }
        List<GrossNetResponse> grossNet = data.getGrossNetArray();
        // Only the first gross/net entry is used, and only its total revenue.
        if (grossNet != null && !grossNet.isEmpty()) {
            binding.addRow(getLabelMap().get("db_gross_revenue"), grossNet.get(0).getTotalRevenue(), -1, null);
        }
        Occupancy occupancy = data.getOccupancy();
        if (occupancy != null && occupancy.getCurrentOccupancy() != null) {
            // The third argument is the occupancy as a fraction, for example 75 gives 0.75. The
            // other rows pass -1 here.
            binding.addRow(getLabelMap().get("hm_current_occupancy"), ViewTextHelper.formatPercent(occupancy.getCurrentOccupancy()),
                    occupancy.getCurrentOccupancy() / 100.0d, null);
        }
        GrossRevenueBookingSummary summary = data.getGrossRevenueBookingSummary();
        if (summary != null) {
            // A missing booking count passes null text. Without this check, String.valueOf(Object)
            // would turn it into the literal "null".
            binding.addRow(getLabelMap().get("db_total_bookings"), summary.getTotalBookings() != null ? String.valueOf(summary.getTotalBookings()) : null, -1, null);
            binding.addRow(getLabelMap().get("avg_room_rate"), summary.getAverageRoomRate(), -1, null);
        }
        if (data.getLastUpdateAt() != null) {
            binding.addRow(getLabelMap().get("lbl_last_updated"), data.getLastUpdateAt(), -1, null);
        }
    }
}
