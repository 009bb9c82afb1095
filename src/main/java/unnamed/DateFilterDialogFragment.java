/*
 * Builds the time filter sheet's list in setUpViews. It creates the adapter from the four labels
 * named by translationKeys and restores the checked row and both dates from the arguments. It then
 * gives the adapter the two calendars and wires the close, apply and custom range buttons.
 * getSelectedOption reads the adapter, so it works only after setUpViews has run with a view
 * present.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.belmelio.grow.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time filter sheet: all time, this month, last month or a custom range (picked with a date range
 * picker, DateRangeListener#0). Apply (ClickRouter2#11) reports the option and range to
 * onDateRangeSelected; close (ClickListener#9) dismisses. Arguments: "selected-index", "from-date"
 * and "to-date" (yyyy-MM-dd).
 */
public final class DateFilterDialogFragment extends HiltFragmentBase {

    public static final int REQUEST_CODE = 0;

    /**
     * Positions here are the option numbers that getSelectedOption returns, so the order must
     * match the adapter's rows.
     */
    public final String[] translationKeys = {"all_time", "this_month", "last_month", "custom_range"};

    public DateRangeFilterAdapter<String> adapter;
    /**
     * Both calendars start at the current moment and keep it when an argument is absent or
     * unreadable.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * After setUpViews these point at the same objects as startCalendar and endCalendar, not at
     * copies. A change through either name shows in both.
     */
    public Calendar fromCalendar;
    public Calendar toCalendar;
    public ScrollListener onDateRangeSelected;

    /** The screen that receives the chosen range. */
    public void setListener(ScrollListener listener) {
        onDateRangeSelected = listener;
    }

    /** The checked row: 0 all time, 1 this month, 2 last month, 3 custom. */
    public int getSelectedOption() {
        // adapter is null until setUpViews builds it, so a call before then throws a
        // NullPointerException.
        return adapter.selectedPosition;
    }

    @Override
    public String[] getLabelKeys() {
        return translationKeys;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_date_filter_dialog, container, false);
    }

    @Override
    public void setUpViews() {
        View view = getView();
        // With no view, setUpViews returns early and adapter stays null.
        if (view == null) return;
        adapter = new DateRangeFilterAdapter<>(Arrays.asList(labels.get("all_time"), labels.get("this_month"),
                labels.get("last_month"), labels.get("custom_range")));
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to 0 (all time) when the key is missing.
            adapter.selectedPosition = args.getInt("selected-index", 0);
            readDate(args.getString("from-date"), startCalendar);
            readDate(args.getString("to-date"), endCalendar);
        }
        fromCalendar = startCalendar;
        toCalendar = endCalendar;
        // The adapter receives the calendar objects themselves, so a later setTime on them changes
        // what it holds.
        adapter.setDateRange(startCalendar, endCalendar);
        RecyclerView list = view.findViewById(R.id.dateFilterList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.closeButton).setOnClickListener(new ClickListener(this, 9));
        view.findViewById(R.id.applyButton).setOnClickListener(new ClickRouter2(this, 11));
        view.findViewById(R.id.customRangeButton).setOnClickListener(v -> {
            // The picker is built with no initial selection or bounds. A confirmed range goes to
            // DateRangeListener case 0.
            MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().build();
            picker.addOnPositiveButtonClickListener(new DateRangeListener(this, 0));
            picker.show(getChildFragmentManager(), MaterialDatePicker.class.getCanonicalName());
        });
    }

    /**
     * A null text leaves the calendar as it was. SimpleDateFormat is lenient by default and
     * parse(String) ignores trailing text. For example, "2024-02-30" becomes 1 March 2024 rather
     * than failing.
     */
    private static void readDate(String text, Calendar into) {
        if (text == null) return;
        try {
            into.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(text));
        } catch (ParseException ignored) {
            // An unreadable date keeps the current one.
        }
    }
}
