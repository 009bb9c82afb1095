package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.HiltFragmentWrapperBase;
import com.belmelio.grow.app.data.model.request.DataFilter;
import com.belmelio.grow.app.data.model.response.BookingInformationModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class WeeklyBookingFragment extends HiltFragmentWrapperBase {
    /**
     * Cached views keyed by integer id; the map is emptied by clearViewCache each time the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache2 = new LinkedHashMap();
    /**
     * Assigned in onCreate from a provider scoped to the host activity, so fragments under the
     * same activity get the same instance; stays null if no activity was available.
     */
    public NewDashboardSharedVm sharedViewModel;
    /**
     * Filled from the weekly_bookings_with_type parcelable argument; stays null when the fragment
     * has no arguments or that key is absent.
     */
    public BookingInformationModel weeklyBookings = null;

    public final Lazy<NewDashboardViewModel> viewModel;
    public String type;
    /** The same summary type as type (the "summary_type" argument), under the names the tabs read it by. */
    public String summaryType;
    /**
     * Assigned the summary_type argument in onCreate, the same string as type.
     */
    public String roomId;
    /**
     * Selected date minus seven days in dd MMM form, or empty when the date is missing or does not
     * parse.
     */
    public String displayDate;

    public WeeklyBookingFragment() {
        new DataFilter();
        this.type = "";
        // NewDashboardViewModel scoped to this fragment (by viewModels()), created on first access
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewDashboardViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.displayDate = "";
    }

    /**
     * Returns the activity-scoped shared view model assigned in onCreate; if it was never
     * assigned, the Kotlin intrinsic throws an UninitializedPropertyAccessException naming
     * newDashboardSharedVm, so the trailing throw is never reached.
     */
    public final NewDashboardSharedVm getSharedVm() {
        NewDashboardSharedVm newDashboardSharedVm = this.sharedViewModel;
        if (newDashboardSharedVm != null) {
            return newDashboardSharedVm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is null when the fragment is not attached; the field then stays null and the
        // getSharedVm call below throws.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.sharedViewModel = (NewDashboardSharedVm) new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }
        // Without arguments, every field keeps its constructor default.
        if (getArguments() != null) {
            requireArguments().getString("selected-year");
            requireArguments().getInt("selected-month");
            requireArguments().getString("from-date");
            requireArguments().getString("to-date");
            String string = requireArguments().getString("summary_type");
            // A missing summary_type falls back to the empty string.
            if (string == null) {
                string = "";
            }
            this.type = string;
            this.summaryType = string;
            this.roomId = string;
            String resolveSelectedDate = getSharedVm().resolveSelectedDate();
            // A null selected date becomes the empty string, which fails to parse, so formatted
            // stays empty.
            String selectedDate = resolveSelectedDate == null ? "" : resolveSelectedDate;
            String formatted = "";
            try {
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Month abbreviations follow the device's default locale.
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
                Date parse = inputDateFormat.parse(selectedDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                // one week before the selected date
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                String format = outputDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "outputDateFormat.format(newDate)");
                // Reached only when parsing succeeds; any exception above leaves formatted as the
                // empty string.
                formatted = format;
            } catch (Exception e) {
            }
            this.displayDate = formatted;
            String resolveSelectedDate2 = getSharedVm().resolveSelectedDate();
            if (resolveSelectedDate2 != null) {
                try {
                    Date parse2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(resolveSelectedDate2);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(parse2);
                    calendar2.get(Calendar.WEEK_OF_YEAR);
                } catch (Exception e2) {
                }
            }
            // The cast assumes the parcelable stored under this key is a BookingInformationModel.
            this.weeklyBookings = (BookingInformationModel) requireArguments().getParcelable("weekly_bookings_with_type");
        }
    }

    @Override // com.belmelio.grow.app.base.HiltFragmentWrapperBase
    public void clearViewCache() {
        this.viewCache2.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down so no cached view outlives the destroyed hierarchy.
        clearViewCache();
    }
}
