/*
 * Fills the booking source chart from the dashboard data held by the activity-scoped
 * NewDashboardSharedVm, so it reads whatever that view model last stored. onCreateView must run
 * first to set binding, or loadData returns at once. loadData makes two passes over the sources:
 * one to total the room nights, then one to add a row per source with its share of that total.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.response.BookingSource;
import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.util.List;

/**
 * The dashboard's booking source chart: one bar per source of the host's dashboard data, its
 * length the source's share of the room nights, in the source's colour, with its gross revenue.
 */
public final class ChartFragment extends Hilt_ChartFragment {

    public FiguresBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiguresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_booking_source", "data_room_nights", "txt_no_data"};
    }

    @Override
    public void loadData() {
        // Without a binding there are no views to fill, so the call is skipped.
        if (binding == null) {
            return;
        }
        binding.figuresTitle.setText(getLabelMap().get("lbl_booking_source"));
        // Runs before any row is added. If the dashboard data or its source list is null, the
        // method returns right after this step.
        binding.clear(getLabelMap().get("txt_no_data"));
        NewDashboardSharedVm shared = new ViewModelProvider(requireActivity()).get(NewDashboardSharedVm.class);
        Data data = shared.dashboardData != null ? shared.dashboardData.getData() : null;
        List<BookingSource> sources = data != null ? data.getBookingSource() : null;
        if (sources == null) {
            return;
        }
        // The total must be complete before any share is computed, and a null night count counts
        // as 0. For example, 30 and 10 nights give shares 0.75 and 0.25. A total of 0 gives every
        // row 0.0 instead of dividing by zero.
        int totalNights = 0;
        for (BookingSource source : sources) {
            totalNights += source.getBookingRoomNights() != null ? source.getBookingRoomNights() : 0;
        }
        for (BookingSource source : sources) {
            int nights = source.getBookingRoomNights() != null ? source.getBookingRoomNights() : 0;
            double share = totalNights > 0 ? nights / (double) totalNights : 0.0d;
            // With 30 nights this reads "30 " plus the room-nights label, two spaces, then the
            // gross revenue, which is left empty when null.
            String value = nights + " " + getLabelMap().get("data_room_nights") + "  " + (source.getGrossRevenue() != null ? source.getGrossRevenue() : "");
            binding.addRow(source.getBookingSourceName(), value, share, source.getColorCode());
        }
    }
}
