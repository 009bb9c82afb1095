package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Labelled fragment base of the dashboard detail tabs that read the detail screen's shared state
 * (booking information, property quality). The label source is injected into labels; the tab's
 * summary type ("daily", "monthly", ...) comes from the "summary_type" argument.
 */
public abstract class BaseFragment3 extends LabelledBaseFragment {
    public static final String ARG_SUMMARY_TYPE = "summary_type";

    /** Injected label source. */
    public LabelUtils labels;
    public NewDashboardSharedVm sharedViewModel;
    /** The summary type of this tab; null when the tab was opened without one. */
    public String summaryType;
    /** The same as summaryType (what the refresh passes to the fetch). */
    public String bookingId;

    /** The detail screen's shared state; set in onCreate while attached to an activity. */
    public final NewDashboardSharedVm getSharedVm() {
        NewDashboardSharedVm shared = this.sharedViewModel;
        if (shared != null) {
            return shared;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.sharedViewModel = new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.summaryType = arguments.getString(ARG_SUMMARY_TYPE);
            this.bookingId = this.summaryType;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.labels != null) {
            setLabelUtils(this.labels);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
