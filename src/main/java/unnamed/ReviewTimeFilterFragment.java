/*
 * Bottom-sheet dialog fragment for choosing a review time filter, either from a list of options or
 * as a custom date range. onCreate reads the bundle built by Companion.newInstance and may replace
 * the default fromCalendar/toCalendar range: index 1 with a month and year gives that month, and
 * index 2 gives the passed dates. setUpViews fills the list from a label string and gives the
 * adapter its selection, labels and, for index 2, the calendars. onSelectionCleared opens a range
 * picker, and DateRangeListener writes the picked range back into the same calendars and the
 * adapter.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReviewTimeFilterFragment extends Hilt_ReviewTimeFilterFragment implements DateRangeFilterAdapter.SelectionListener {

    public static final Companion Companion = new Companion(null);
    public FragmentFiltersBinding binding;
    /**
     * Position of the chosen option, read from "selected-index" with a default of 0. Index 1 means
     * month mode and index 2 means a custom date range.
     */
    public int selectedIndex;
    /**
     * Month index, -1 when none was given. buildMonthStartDate adds one to it, so 0 becomes "01".
     */
    public int selectedMonth;
    public boolean fromInbox;
    public ScrollListener onDateRangeSelected;
    public DateRangeFilterAdapter<String> reviewTimeFilterAdapter;
    /**
     * Emptied both in onDestroyView and in clearViewCache.
     */
    public Map<Integer, View> vcache;
    /**
     * Year text from the arguments, empty when absent. It counts for month mode only when it
     * parses to a positive int.
     */
    public String selectedYear = "";
    /**
     * Filled by setUpViews from a comma-separated string. Each entry becomes one adapter row.
     */
    public final ArrayList<String> dateListItems = new ArrayList<>();
    /**
     * End of the range. onCreate may replace or adjust it, and the adapter and DateRangeListener
     * may then share and update the same instance.
     */
    public Calendar toCalendar;
    public Calendar fromCalendar;

    public ReviewTimeFilterFragment() {
        vcache = new LinkedHashMap<>();
        // Default range: from the first day of the current month until now
        Calendar now = Calendar.getInstance();
        toCalendar = now;
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        fromCalendar = monthStart;
    }

    public final FragmentFiltersBinding getBinding() {
        return binding;
    }

    /**
     * The month is formatted with an English locale, so its digits are always ASCII and
     * zero-padded. For example, selectedMonth 4 gives "05", and the result is the year text
     * followed by "-05-01".
     */
    public final String buildMonthStartDate() {
        String month = String.format(new Locale("en"), "%02d", selectedMonth + 1);
        return selectedYear + "-" + month + "-01";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GrowBottomSheetDialog);
        Bundle arguments = getArguments();
        // Without arguments, the index is 0, the month is -1, the inbox flag is false and the year
        // is empty, so the default range stays.
        selectedIndex = arguments != null ? arguments.getInt("selected-index", 0) : 0;
        fromInbox = arguments != null ? arguments.getBoolean("from-inbox") : false;
        selectedMonth = arguments != null ? arguments.getInt("selected-month", -1) : -1;
        String yearArgument = arguments != null ? arguments.getString("selected-year") : null;
        selectedYear = yearArgument != null ? yearArgument : "";
        // A year that does not parse, such as an empty string, becomes 0 and so rules out month
        // mode.
        Integer parsedYear = StringsKt.toIntOrNull(selectedYear);
        int year = parsedYear != null ? parsedYear.intValue() : 0;
        if (selectedIndex == 1 && selectedMonth > -1 && year > 0) {
            // Both ends are built from the same first-of-month string, so they replace the default
            // calendars with new instances.
            fromCalendar = CalendarDatesKt.startCalendar(buildMonthStartDate(), null);
            toCalendar = CalendarDatesKt.endCalendar(buildMonthStartDate(), null);
        } else if (selectedIndex == 2) {
            // Dates arrive as yyyy-MM-dd text (the check-in dates the callers hold), or as
            // dd/MM/yyyy. A null value is skipped, and an empty or unparsable one is logged. Either
            // way that end keeps its default.
            if (arguments != null && arguments.containsKey("from-date")) {
                String fromDateArgument = arguments.getString("from-date");
                Calendar cal = null;
                if (fromDateArgument != null) {
                    // A slash anywhere in the text selects dd/MM/yyyy, and any other text is
                    // parsed as yyyy-MM-dd, using the device's default locale.
                    SimpleDateFormat format = new SimpleDateFormat(fromDateArgument.indexOf('/') >= 0 ? "dd/MM/yyyy" : "yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date date = format.parse(fromDateArgument);
                        if (date != null) {
                            cal = Calendar.getInstance();
                            cal.setTime(date);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        cal = null;
                    }
                }
                if (cal != null) {
                    // Only date fields are copied onto the existing fromCalendar, so it keeps the
                    // time of day it got in the constructor.
                    if (fromCalendar != null) {
                        fromCalendar.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                    }
                    if (fromCalendar != null) {
                        fromCalendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    }
                    if (fromCalendar != null) {
                        fromCalendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                    }
                }
            }

            if (arguments != null && arguments.containsKey("to-date")) {
                String toDateArgument = arguments.getString("to-date");
                Calendar cal = null;
                if (toDateArgument != null) {
                    SimpleDateFormat format = new SimpleDateFormat(toDateArgument.indexOf('/') >= 0 ? "dd/MM/yyyy" : "yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date date = format.parse(toDateArgument);
                        if (date != null) {
                            Calendar instance = Calendar.getInstance();
                            instance.setTime(date);
                            cal = instance;
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
                if (cal != null) {
                    // Same field-by-field copy as for the start date, so toCalendar keeps its
                    // current time of day.
                    if (toCalendar != null) {
                        toCalendar.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                    }
                    if (toCalendar != null) {
                        toCalendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    }
                    if (toCalendar != null) {
                        toCalendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                    }
                }
            }
        }
    }

    @Override
    public String[] getLabelKeys() {
        // setUpViews reads these keys from stringCache, and the adapter gets a copy of the whole
        // map as its labels.
        return new String[]{
            "time_filter_title",
            "time_filter_subtitle",
            "filter_review_start_hint",
            "filter_review_end_hint",
            "alert_msg_start_date",
            "alert_msg_end_date",
            "new_review_filter_date_list",
            "filter_apply",
            "ticket_status_label"
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFiltersBinding.inflate(inflater, container, false);
        // The root is taken from the binding that was just inflated, with attachToRoot false so
        // the dialog attaches it.
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vcache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is touched only while a context exists, and requireDialog throws if the
        // fragment has no dialog.
        if (getContext() != null) {
            Window window = requireDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }
        ((AppCompatImageButton) getBinding().closeIB).setOnClickListener(new ClickListener(this, 13));
        ((Button) getBinding().applyBtn).setOnClickListener(new ClickRouter2(this, 15));
    }

    @Override
    public void clearViewCache() {
        vcache.clear();
    }

    @Override
    public void setUpViews() {
        // The label string is split on every comma and empty pieces are kept, so "a,,b" adds three
        // rows, one of them empty. The items are appended to dateListItems, which is not cleared
        // first.
        String dateList = stringCache.get("new_review_filter_date_list");
        if (dateList != null) {
            // The cast is needed because the Kotlin split call returns a list type that Java sees
            // without its generic.
            for (String item : (List<String>) StringsKt.split(dateList, new String[]{","}, false, 0)) {
                dateListItems.add(item);
            }
        }
        // When opened from the inbox, the title uses the ticket status label instead of the time
        // filter title.
        if (fromInbox) {
            ((MaterialTextView) getBinding().titleTV).setText(stringCache.get("ticket_status_label"));
        } else {
            ((MaterialTextView) getBinding().titleTV).setText(stringCache.get("time_filter_title"));
        }
        ((MaterialTextView) getBinding().subTitleTV).setText(stringCache.get("time_filter_subtitle"));
        ((Button) getBinding().applyBtn).setText(stringCache.get("filter_apply"));
        ((RecyclerView) getBinding().filterRV).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) getBinding().filterRV)
                .addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter is built over the dateListItems list just filled.
        reviewTimeFilterAdapter = new DateRangeFilterAdapter<>(dateListItems);
        // Only for index 2 does the adapter get the fragment's own calendar instances, which it
        // then shares with DateRangeListener's updates.
        if (selectedIndex == 2) {
            reviewTimeFilterAdapter.startDate = fromCalendar;
            reviewTimeFilterAdapter.endDate = toCalendar;
        }
        // Makes this fragment the adapter's SelectionListener, so the adapter's selection
        // callbacks, such as onSelectionCleared, reach it.
        reviewTimeFilterAdapter.listener = this;

        HashMap<String, String> labels = stringCache;
        // The labels are cleared before copying, so keys from an earlier copy do not remain.
        reviewTimeFilterAdapter.labels.clear();
        reviewTimeFilterAdapter.labels.putAll(labels);
        // The initial highlighted row is the index passed in the arguments.
        reviewTimeFilterAdapter.selectedPosition = selectedIndex;
        ((RecyclerView) getBinding().filterRV).setAdapter(reviewTimeFilterAdapter);
        reviewTimeFilterAdapter.onRangeChanged = new RangeChangedCallback(this);
    }

    @Override
    public void onSelectionCleared() {
        // Builds a date-range picker whose validator allows only dates up to the current moment.
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        CalendarConstraints.Builder constraintsBuilderRange = new CalendarConstraints.Builder();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        CalendarConstraints.DateValidator limitRange =
                com.google.android.material.datepicker.DateValidatorPointBackward.before(timeInMillis);
        ArrayList<CalendarConstraints.DateValidator> rangeValidators = new ArrayList<>();
        rangeValidators.add(limitRange);
        constraintsBuilderRange.setValidator(CompositeDateValidator.allOf(rangeValidators));
        builder.setCalendarConstraints(constraintsBuilderRange.build());
        // The picker starts on the fragment's current range, and a null calendar leaves that end
        // of the selection unset.
        builder.setSelection(new androidx.core.util.Pair<>(fromCalendar != null ? Long.valueOf(fromCalendar.getTimeInMillis()) : null,
                toCalendar != null ? Long.valueOf(toCalendar.getTimeInMillis()) : null));
        MaterialDatePicker picker = builder.build();
        // Case 1 sends the picked range to DateRangeListener's ReviewTimeFilterFragment branch,
        // which updates fromCalendar, toCalendar and the adapter.
        DateRangeListener listener = new DateRangeListener(this, 1);
        picker.addOnPositiveButtonClickListener(listener);
        picker.show(getChildFragmentManager(), "");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /** The review list's time filter: the picked option and its check-in range, no month. */
        public static ReviewTimeFilterFragment newInstance(Integer selectedIndex, String fromDate, String toDate) {
            // The mask 0x30 sets bits 0x10 and 0x20, so the year becomes "" and fromInbox becomes
            // false. Bit 8 is clear, so the month stays -1, and the two dates pass through
            // unchanged.
            return newInstance(null, selectedIndex, fromDate, toDate, -1, null, false, 0x30);
        }

        // Bits set in defaults mark the arguments that take their default value
        public static ReviewTimeFilterFragment newInstance(Companion companion, Integer selectedIndex, String fromDate,
                String toDate, int selectedMonth, String selectedYear, boolean fromInbox, int defaults) {
            // Bit 2 replaces fromDate, 4 replaces toDate, 8 sets month 0, 0x10 empties the year
            // and 0x20 clears fromInbox.
            String from = (defaults & 2) != 0 ? "" : fromDate;
            String to = (defaults & 4) != 0 ? "" : toDate;
            int month = (defaults & 8) != 0 ? 0 : selectedMonth;
            String year = (defaults & 0x10) != 0 ? "" : selectedYear;
            boolean inbox = (defaults & 0x20) != 0 ? false : fromInbox;
            ReviewTimeFilterFragment fragment = new ReviewTimeFilterFragment();
            Bundle arguments = new Bundle();
            // A null index is stored as 0, the first option.
            arguments.putInt("selected-index", selectedIndex != null ? selectedIndex.intValue() : 0);
            arguments.putString("from-date", from);
            arguments.putString("to-date", to);
            arguments.putBoolean("from-inbox", inbox);
            arguments.putInt("selected-month", month);
            arguments.putString("selected-year", year);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
