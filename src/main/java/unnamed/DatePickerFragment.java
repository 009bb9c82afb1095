/*
 * Shows a CalendarView for picking a date, pre-set from the date held in an activity-scoped shared
 * view model and capped at the current moment. onCreate fetches the view model, onCreateView
 * inflates the layout and builds the binding, and onViewCreated uses both to set the calendar's
 * date, maximum and change listener, so the three must run in that order. A
 * DatePickerDateChangeListener built with this fragment receives the user's picks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.widget.datepicker.HiltBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class DatePickerFragment extends com.belmelio.grow.app.ui.widget.datepicker.HiltBaseFragment {
    public static final int LAUNCH_CODE = 0;
    public NewDashboardSharedVm sharedVm;
    public ItemSurveyBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public String[] getLabelKeys() {
        // Builds a new array on each call holding the seven label keys this fragment declares, in
        // the order written.
        return new String[]{"mb_month_year", "mb_select", "mb_cancel", "mb_month_names", "mb_years_list",
                "mb_select_month_error", "mb_choose_year"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Scoping the provider to the activity gives the same NewDashboardSharedVm instance
            // that other fragments of that activity get; with no activity attached, sharedVm stays
            // null and onViewCreated later throws.
            this.sharedVm = new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the returned root is left for the
        // fragment framework to attach.
        View view = inflater.inflate(R.layout.layout_date_picker_fragment, (ViewGroup) null, false);
        int viewId = R.id.cv_select_date;
        CalendarView calendarView = (CalendarView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (calendarView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            // A layout lacking cv_select_date fails here with the resource's full name instead of
            // producing a binding without its calendar.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            binding = new ItemSurveyBinding((ConstraintLayout) view, calendarView, 0);
            ConstraintLayout root = binding.getRoot();
            return root;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views along with the view hierarchy, so no references to destroyed
        // views outlive it.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            NewDashboardSharedVm vmNewDashboard = sharedVm;
            if (vmNewDashboard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                throw null;
            }
            String selectedDate = vmNewDashboard.resolveSelectedDate();
            if (selectedDate != null) {
                // The stored date is read as year-month-day, re-rendered as day, full month name
                // and year in the device locale, then parsed back from that form to get the
                // millisecond value for the calendar.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDateString;
                try {
                    Date strSelectedDate = simpleDateFormat.parse(selectedDate);
                    SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                    formattedDateString = df.format(strSelectedDate);
                } catch (Exception e) {
                    formattedDateString = "";
                }

                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

                Date date = simpleDateFormat2.parse(formattedDateString);
                if (date != null) {
                    ((CalendarView) binding.cvSelectDate).setDate(date.getTime());
                }
            }

            ((CalendarView) binding.cvSelectDate).setMaxDate(Calendar.getInstance().getTimeInMillis());
            ((CalendarView) binding.cvSelectDate).setOnDateChangeListener(new DatePickerDateChangeListener(this));
        } catch (Throwable throwable) {
            // The helper always throws, so the throw keyword only tells the compiler this path
            // ends; the original exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void loadData() {
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
