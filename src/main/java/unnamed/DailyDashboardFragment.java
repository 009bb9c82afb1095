/*
 * Shows one day's dashboard figures from the response passed in its arguments. newInstance stores
 * the response and the date, onCreate reads them back, and onCreateView inflates the binding.
 * loadData then fills each text from the response and the label map, showing "-" where a figure is
 * missing. loadData must run after onCreateView, because before that the binding is null and it
 * does nothing. onViewCreated sets the click listeners on the occupancy card, the bookings card
 * and the date text.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.data.model.response.GrossNetResponse;
import com.belmelio.grow.app.data.model.response.GrossRevenueBookingSummary;
import com.belmelio.grow.app.data.model.response.NewDashboardResponse;
import com.belmelio.grow.app.data.model.response.Occupancy;
import com.belmelio.grow.app.ui.newdashboard.InjectableFragment;

import java.util.List;
import java.util.Locale;

/**
 * Dashboard screen for the daily period: the day's revenue summary, occupancy, bookings and room
 * rate, from the dashboard data the host passes under "NewDashboardData". A tap on a section tells
 * the host (companion) which period and section to open, with the comparison label.
 */
public final class DailyDashboardFragment extends InjectableFragment {

    /** The host that opens a section's details: onItemAction(period, section, label). */
    public static ItemActionListener companion;

    /**
     * Null until onCreateView runs; loadData checks it before touching any view.
     */
    public DailyDashboardBinding viewBinding;

    /**
     * Null when there were no arguments or no "NewDashboardData" parcelable; loadData then falls
     * back to "-" for each figure.
     */
    public NewDashboardResponse dashboardData;

    /** The comparison label ("vs ...") shown after the change and passed with section taps. */
    public String vsLabel = "";

    /** The day the dashboard shows (yyyy-MM-dd). */
    public String selectedDate = "";

    /**
     * onCreate reads the response and date only from these argument keys, so a fragment built
     * without this method shows no data.
     */
    public static DailyDashboardFragment newInstance(NewDashboardResponse data, String selectedDate) {
        DailyDashboardFragment fragment = new DailyDashboardFragment();
        Bundle args = new Bundle();
        args.putParcelable("NewDashboardData", data);
        args.putString("selected_date", selectedDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.dashboardData = args.getParcelable("NewDashboardData");
            String date = args.getString("selected_date");
            this.selectedDate = date != null ? date : "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned root to the container
        // itself.
        this.viewBinding = DailyDashboardBinding.inflate(inflater, container, false);
        return this.viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Section indexes as the detail screen's tabs: 1 occupancy, 2 booking information.
        this.viewBinding.occupancyCard.setOnClickListener(new ClickListenerHolder(this, 20));
        this.viewBinding.bookingsCard.setOnClickListener(new ViewClickHandler(this, 15));
        this.viewBinding.selectedDateText.setOnClickListener(new ClickRouter2(this, 16));
    }

    @Override
    public String[] getLabelKeys() {
        // loadData reads lbl_vs, tab_occupancy, db_total_bookings, avg_room_rate and data_rooms
        // from the label map, and db_gross_revenue through a live label.
        return new String[]{"db_gross_revenue", "lbl_vs", "tab_occupancy", "hm_current_occupancy", "hm_total_rooms",
                "db_total_bookings", "avg_room_rate", "data_rooms"};
    }

    @Override
    public void loadData() {
        DailyDashboardBinding binding = this.viewBinding;
        if (binding == null) {
            return;
        }
        // vsLabel is refreshed on each load; a missing label leaves it "".
        String vs = getLabelMap().get("lbl_vs");
        this.vsLabel = vs != null ? vs : "";
        binding.selectedDateText.setText(this.selectedDate);
        getLabelUtils().getLiveLabel(getViewLifecycleOwner(), "db_gross_revenue").observe(getViewLifecycleOwner(), new CallbackDispatcher3(this, 4));
        binding.occupancyTitle.setText(getLabelMap().get("tab_occupancy"));
        binding.bookingsTitle.setText(getLabelMap().get("db_total_bookings"));
        binding.roomRateTitle.setText(getLabelMap().get("avg_room_rate"));

        // Each step down the response is null-checked, so a missing data block makes every figure
        // below fall back to "-" or "".
        Data data = this.dashboardData != null ? this.dashboardData.getData() : null;
        List<GrossNetResponse> grossNet = data != null ? data.getGrossNetArray() : null;
        if (grossNet != null && !grossNet.isEmpty()) {
            // Only the first gross/net entry is shown; an empty or missing list shows "-" for both
            // the total and the change.
            GrossNetResponse gross = grossNet.get(0);
            String headerTitle = gross.getHeaderTitle();
            // The header title is a label key; its text comes back through the live label.
            getLabelUtils().getLiveLabel(getViewLifecycleOwner(), headerTitle != null ? headerTitle : "").observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 8));
            String total = gross.getTotalRevenue();
            binding.summaryHeader.totalText.setText(total != null && !total.isEmpty() ? total : "-");
            Double change = gross.getChangePercentage();
            // A null or exactly zero change shows "-" instead of a percent.
            if (change == null || change == 0.0d) {
                binding.summaryHeader.changeText.setText("-");
            } else {
                // Rounding with an English locale keeps a point as the decimal separator, which
                // Double.parseDouble accepts; for example, 3.14159 becomes "3.14" and then 3.14.
                ViewTextHelper.setSignedPercent(binding.summaryHeader.changeText, Double.parseDouble(String.format(new Locale("en"), "%.2f", change)));
                binding.summaryHeader.changeText.append(" " + this.vsLabel);
            }
        } else {
            binding.summaryHeader.totalText.setText("-");
            binding.summaryHeader.changeText.setText("-");
        }

        Occupancy occupancy = data != null ? data.getOccupancy() : null;
        Double current = occupancy != null ? occupancy.getCurrentOccupancy() : null;
        binding.occupancyValue.setText(current != null ? ViewTextHelper.formatPercent(current) : "-");
        Integer occupied = occupancy != null ? occupancy.getOccupiedRooms() : null;
        Integer total = occupancy != null ? occupancy.getTotalRooms() : null;
        String rooms = getLabelMap().get("data_rooms");
        // Builds "occupied / total label": 12 occupied of 40 with the label "Rooms" gives "12 / 40
        // Rooms", and a missing count shows as "-", as in "- / 40 Rooms".
        binding.occupancyRooms.setText((occupied != null ? occupied : "-") + " / " + (total != null ? total : "-") + " " + (rooms != null ? rooms : ""));

        GrossRevenueBookingSummary summary = data != null ? data.getGrossRevenueBookingSummary() : null;
        Integer bookings = summary != null ? summary.getTotalBookings() : null;
        binding.bookingsValue.setText(bookings != null ? String.valueOf(bookings) : "-");
        String rate = summary != null ? summary.getAverageRoomRate() : null;
        binding.roomRateValue.setText(rate != null ? rate : "-");
        String updated = data != null ? data.getLastUpdateAt() : null;
        // Unlike the figures above, a missing update time leaves the text empty instead of "-".
        binding.lastUpdatedText.setText(updated != null ? updated : "");
    }
}
