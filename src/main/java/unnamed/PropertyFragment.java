/*
 * Fills the dashboard's property tab with room figures read from the dashboard data held by a view
 * model scoped to the host activity. onCreateView inflates the binding. loadData reads its texts
 * from the label map by the keys getLabelKeys lists, sets the title, clears the figures with the
 * no-data text and adds three rows: total, checked-in and vacant.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.data.model.response.Occupancy;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

/**
 * The dashboard's property tab: the rooms of the property in the host's dashboard data, how many
 * are occupied and vacant, with a bar for each part.
 */
public final class PropertyFragment extends Hilt_PropertyFragment {

    public FiguresBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiguresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"hm_total_rooms", "oc_checked_in", "lbl_vacant", "data_rooms", "txt_no_data"};
    }

    @Override
    public void loadData() {
        // loadData can be called when no view exists, before onCreateView or after the view is
        // gone; with no binding there is nothing to fill.
        if (binding == null) {
            return;
        }
        binding.figuresTitle.setText(getLabelMap().get("hm_total_rooms"));
        binding.clear(getLabelMap().get("txt_no_data"));
        // The view model is taken from the activity, not the fragment, so this tab reads whatever
        // dashboard data the activity's instance holds.
        NewDashboardSharedVm shared = new ViewModelProvider(requireActivity()).get(NewDashboardSharedVm.class);
        Data data = shared.dashboardData != null ? shared.dashboardData.getData() : null;
        Occupancy occupancy = data != null ? data.getOccupancy() : null;
        // Without occupancy or a total the method stops after the clear, leaving only what clear
        // wrote.
        if (occupancy == null || occupancy.getTotalRooms() == null) {
            return;
        }
        int total = occupancy.getTotalRooms();
        // A missing occupied count is treated as zero rooms.
        int occupied = occupancy.getOccupiedRooms() != null ? occupancy.getOccupiedRooms() : 0;
        String rooms = " " + getLabelMap().get("data_rooms");
        // The total row passes -1 as its fraction and no colour, unlike the two rows below.
        binding.addRow(getLabelMap().get("hm_total_rooms"), total + rooms, -1, null);
        // The fraction is occupied over total: 3 of 8 rooms gives 0.375. A zero total gives 0.0
        // instead of an infinite or NaN fraction.
        binding.addRow(getLabelMap().get("oc_checked_in"), occupied + rooms, total > 0 ? occupied / (double) total : 0.0d, "#4CAF50");
        // Vacant is clamped at zero: 8 total and 10 occupied gives 0 rooms and a 0.0 fraction, not
        // -2.
        binding.addRow(getLabelMap().get("lbl_vacant"), Math.max(0, total - occupied) + rooms, total > 0 ? Math.max(0, total - occupied) / (double) total : 0.0d, "#9E9E9E");
    }
}
