/*
 * Builds the dashboard's revenue tab from the dashboard data held in the activity-scoped shared
 * view model. onCreateView inflates the binding, getLabelKeys names the labels the rows need, and
 * loadData adds three rows for each gross/net entry. The first row of each entry is later retitled
 * by a live-label observer tied to the view lifecycle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.response.Data;
import com.belmelio.grow.app.data.model.response.GrossNetResponse;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.util.List;
import java.util.Locale;

/**
 * The dashboard's revenue tab: one row per gross/net entry of the host's dashboard data, titled
 * by its header label, with the total, the change and the checked-in and pending parts.
 */
public final class RevenueFragment extends Hilt_RevenueFragment {

    /**
     * Null until onCreateView runs; loadData does nothing while it is null.
     */
    public FiguresBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiguresBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"revenue", "oc_checked_in", "oc_pending_check_in", "lbl_vs", "txt_no_data"};
    }

    @Override
    public void loadData() {
        if (binding == null) {
            return;
        }
        binding.figuresTitle.setText(getLabelMap().get("revenue"));
        binding.clear(getLabelMap().get("txt_no_data"));
        // Because the provider is scoped to the activity, this reads the same view model instance
        // that the activity's other screens use.
        NewDashboardSharedVm shared = new ViewModelProvider(requireActivity()).get(NewDashboardSharedVm.class);
        Data data = shared.dashboardData != null ? shared.dashboardData.getData() : null;
        List<GrossNetResponse> entries = data != null ? data.getGrossNetArray() : null;
        // With no dashboard data or a null entry list, the list stays as cleared above.
        if (entries == null) {
            return;
        }
        for (GrossNetResponse entry : entries) {
            String title = entry.getHeaderTitle() != null ? entry.getHeaderTitle() : "";
            // The header title is a label key; the row is retitled once its text is known.
            String value = entry.getTotalRevenue();
            Double change = entry.getChangePercentage();
            // A zero or missing change leaves only the total. Example: a total of "1,200" and a
            // change of 3.456 give "1,200  +3.46% " followed by the vs label, and -2.0 gives
            // "-2.00%" because a negative number carries its own sign.
            if (change != null && change != 0.0d) {
                value = value + "  " + (change > 0 ? "+" : "") + String.format(new Locale("en"), "%.2f", change) + "% " + getLabelMap().get("lbl_vs");
            }
            // The index is taken before addRow, on the premise that addRow appends exactly one
            // child; the observer finds the title row again by this index.
            int index = binding.figuresList.getChildCount();
            binding.addRow(title, value, -1, null);
            getLabelUtils().getLiveLabel(getViewLifecycleOwner(), title).observe(getViewLifecycleOwner(), text -> {
                View row = binding.figuresList.getChildAt(index);
                if (row != null) {
                    ((android.widget.TextView) row.findViewById(com.belmelio.grow.app.R.id.figureLabel)).setText(text);
                }
            });
            binding.addRow(getLabelMap().get("oc_checked_in"), entry.getCurrentRevenue(), -1, null);
            binding.addRow(getLabelMap().get("oc_pending_check_in"), entry.getPotentialRevenue(), -1, null);
        }
    }
}
