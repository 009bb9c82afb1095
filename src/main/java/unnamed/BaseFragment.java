package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Base of a dashboard detail tab (occupancy): the labelled fragment under the names its tab uses.
 * The labels of getTranslationKeys() land in strings, then bindTexts() runs (again on every
 * label update). The tab reads its period ("daily" or "monthly") and the selected date from the
 * arguments DashboardPagerAdapter gives it, falling back to the detail screen's shared state.
 */
public abstract class BaseFragment extends LabelledBaseFragment {
    public static final String ARG_PERIOD = "period";
    public static final String ARG_MONTH = "month";

    /** The labels by key, filled before bindTexts() runs. */
    public final Map<String, String> strings = labelMap;
    /** The same map as strings. */
    public final Map<String, String> labels = labelMap;
    public final Lazy<NewDashboardViewModel> viewModel;
    /** "daily" or "monthly"; null until onCreate. */
    public String period;
    public String currency;
    private Args args;

    public BaseFragment() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewDashboardViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /** The label keys this tab shows. */
    public abstract String[] getTranslationKeys();

    /** Puts the labels of strings into the views. */
    public abstract void bindTexts();

    /** Drops the views cached by id. */
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public String[] getLabelKeys() {
        return getTranslationKeys();
    }

    @Override
    public void loadData() {
        bindTexts();
    }

    @Override
    public void clearViewCache() {
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewDashboardSharedVm shared = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            shared = new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }
        Bundle arguments = getArguments();
        String argPeriod = arguments != null ? arguments.getString(ARG_PERIOD) : null;
        String argMonth = arguments != null ? arguments.getString(ARG_MONTH) : null;
        this.period = argPeriod != null ? argPeriod : (shared != null ? shared.detailType : null);
        this.args = new Args(argMonth != null ? argMonth : (shared != null ? shared.resolveSelectedDate() : null));
        this.currency = PreferencesStore.PrefKey.PREF_CURRENCY.getString();
    }

    /** The same as period. */
    public final String getPeriodType() {
        return this.period;
    }

    /** The detail screen's date selection; needs the fragment attached to its activity. */
    public final DashboardDateFilter getDateFilter() {
        return new DashboardDateFilter(new ViewModelProvider(requireActivity()).get(NewDashboardSharedVm.class));
    }

    /**
     * The date the selected one is compared with, shown after "vs": for the daily view the same
     * day a week earlier ("dd MMM"), for the monthly view the month before ("MMM yyyy"); "" when
     * no date is selected.
     */
    public final String getSuffix() {
        return DashboardDateFilter.comparisonLabel(getPeriodType(), getArgs().getMonth());
    }

    /** True while the tab is attached to its screen, so taps may open other screens. */
    public final boolean isActive() {
        return isAdded() && getActivity() != null && !isDetached();
    }

    /** The arguments of this tab; set in onCreate. */
    public final Args getArgs() {
        if (this.args == null) {
            Bundle arguments = getArguments();
            this.args = new Args(arguments != null ? arguments.getString(ARG_MONTH) : null);
        }
        return this.args;
    }

    /** The arguments a dashboard tab is opened with. */
    public static final class Args {
        private final String month;

        public Args(String month) {
            this.month = month;
        }

        /** The selected date (yyyy-MM-dd) the tab shows, or null when none is selected. */
        public String getMonth() {
            return this.month;
        }
    }
}
