package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Labelled fragment base of the revenue tab of the dashboard detail screen: the labels of
 * getTranslationKeys() land in labelMap, then bindLabels() runs (again on every label update).
 * periodType is the "summary_type" argument, or the detail screen's type ("daily"/"monthly").
 */
public abstract class BaseFragment4 extends LabelledBaseFragment {
    public static final String ARG_SUMMARY_TYPE = "summary_type";

    public NewDashboardSharedVm sharedViewModel;
    /** "daily" or "monthly"; null until onCreate. */
    public String periodType;

    /** The label keys this tab shows. */
    public abstract String[] getTranslationKeys();

    /** Puts the labels of labelMap into the views. */
    public abstract void bindLabels();

    @Override
    public String[] getLabelKeys() {
        return getTranslationKeys();
    }

    @Override
    public void loadData() {
        bindLabels();
    }

    /** The date selection of the detail screen (type, year, month, selected date). */
    public final DashboardDateFilter getDateFilter() {
        NewDashboardSharedVm shared = this.sharedViewModel;
        if (shared != null) {
            return new DashboardDateFilter(shared);
        }
        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
        throw null;
    }

    /** The date the selected one is compared with, shown after "vs" (see DashboardDateFilter). */
    public final String getComparisonLabel() {
        return this.sharedViewModel == null ? "" : DashboardDateFilter.comparisonLabel(this.periodType, this.sharedViewModel.resolveSelectedDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.sharedViewModel = new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }
        Bundle arguments = getArguments();
        String type = arguments != null ? arguments.getString(ARG_SUMMARY_TYPE) : null;
        this.periodType = type != null ? type : (this.sharedViewModel != null ? this.sharedViewModel.detailType : null);
    }
}
