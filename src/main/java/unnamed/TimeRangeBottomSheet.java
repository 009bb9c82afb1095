/*
 * A bottom sheet for choosing a month and year, which produces a date string in resultDate.
 * onCreate parses the "selected_date" argument into selectedMonth, selectedYear and currentYear.
 * onCreateView inflates the layout and builds the binding, which setUpViews, updateYear,
 * resetSelection and the click listeners wired in onViewCreated all dereference. setUpViews fills
 * the labels from stringCache, builds the month grid and year list, and shows a title derived from
 * the argument date. updateYear highlights the preselected month only while the shown year equals
 * the argument's year, and onMonthChanged joins currentYear with the picked month.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TimeRangeBottomSheet extends BaseBottomSheetFragment implements OnMonthChangedListener {
    /**
     * Two-digit month such as "03" taken from the argument date; it is empty when no date was
     * given or the date failed to parse, and then updateYear skips the adapter.
     */
    public String selectedMonth = "";
    /**
     * Four-digit year from the argument date, or empty under the same conditions.
     */
    public String selectedYear = "";
    /**
     * Raw "selected_date" argument, expected as yyyy-MM-dd; never null after onCreate.
     */
    public String initialDate = "";
    /**
     * Picked date as year-month-01, set by onMonthChanged and cleared by resetSelection.
     */
    public String resultDate = "";
    /**
     * Comma-split years from stringCache, cut in setUpViews so the list starts at selectedYear;
     * null when the key is absent.
     */
    public List<String> years;
    public MonthCardAdapter monthAdapter;
    public List<String> monthNames;
    public String currentYear = ""; // Variabel untuk menyimpan tahun saat ini

    public TimeRangeBottomSheetBinding binding;
    /**
     * Static, so every instance of this sheet shares one callback.
     */
    public static BottomPanelCallback callback;
    /**
     * Emptied in onDestroyView through clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * setUpViews reads six of these keys from stringCache; "mb_month_year" and "mb_choose_year"
     * are not read in this class.
     */
    @Override
    public String[] getLabelKeys() {
        String[] keys = new String[]{
                "mb_month_year", "mb_month_names", "mb_years_list", "mb_choose_year",
                "lbl_time_range", "lbl_month", "lbl_month_to_date",
                "lbl_set_time"
        };
        return keys;
    }

    @Override
    public void setUpViews() {
        binding.timeText.setText(stringCache.get("lbl_time_range"));
        binding.radioOn.setText(stringCache.get("lbl_month"));
        binding.radioOff.setText(stringCache.get("lbl_month_to_date"));
        binding.subtitleText.setText(stringCache.get("lbl_set_time"));

        // The month grid and year list need an attached activity; while detached they stay unset
        // and monthAdapter stays null.
        FragmentActivity context = getActivity();
        if(context != null){
            // The split on commas does no trimming: "Jan,Feb,Mar" gives three names, but spaces
            // after commas would stay in the names.
            monthNames = stringCache.get("mb_month_names") != null ? StringsKt.split(stringCache.get("mb_month_names"), new String[]{","}, false, 0) : null;
            // With three columns, twelve month names fill four rows.
            binding.item.monthRV.setLayoutManager(new GridLayoutManager(context, 3));
            binding.item.monthRV.addItemDecoration(new ItemSpacingDecoration(3, 50, true));
            monthAdapter = new MonthCardAdapter(monthNames, this);
            binding.item.monthRV.setAdapter(monthAdapter);
            years = stringCache.get("mb_years_list") != null ? StringsKt.split(stringCache.get("mb_years_list"), new String[]{","}, false, 0) : null;

            if(years != null){
                if(years.contains(selectedYear)){
                    // Drops the years before selectedYear: the list "2022,2023,2024" with
                    // selectedYear "2023" becomes [2023, 2024]; a year not in the list leaves the
                    // list whole.
                    List<String> removeYearsEarlierThanSelected = years != null ? years.subList(years.indexOf(selectedYear), years.size()) : null;
                    if(removeYearsEarlierThanSelected != null ? !removeYearsEarlierThanSelected.isEmpty() : null){
                        years = removeYearsEarlierThanSelected;
                    }
                }
            }

            // Shows the argument's year and, when selectedMonth is set, highlights its month.
            updateYear(selectedYear);
        }

        // The title is set only when a date argument was given.
        if(!TextUtils.isEmpty(initialDate)){
            Calendar selected = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            try {
                selected.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(initialDate));
            } catch (Exception e) {
                // an unparsable date keeps today's date
            }

            // Within the current month the range ends today, or at the start of the previous month on the 1st;
            // any other month starts on its first day
            if (selected.get(Calendar.MONTH) == today.get(Calendar.MONTH) && selected.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                if (selected.get(Calendar.DAY_OF_MONTH) == 1) {
                    // On the 1st of January the month becomes -1, which the lenient Calendar rolls
                    // to December of the previous year.
                    selected.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) - 1, 1);
                } else {
                    selected.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
                }
            } else {
                // For example, 2023-03-15 becomes 2023-03-01.
                selected.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), 1);
            }

            String inputDate = CalendarFormatter.toDateString(selected);
            String formattedDate = inputDate;

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

            try {
                // If reparsing fails, the unformatted yyyy-MM-dd string is shown and the exception
                // is logged.
                Date date = inputFormat.parse(inputDate);
                formattedDate =  date != null ? outputFormat.format(date) : inputDate;
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }

            // For the date 2023-03-01 with an English default locale, the title reads "01-01 March
            // 2023".
            binding.titleText.setText("01-" + formattedDate);
        }
    }

    /**
     * Puts year in the year label and syncs the month highlight with it; with no selectedMonth,
     * only the label and currentYear change.
     */
    public final void updateYear(String year) {
        binding.item.selectYearTV.setText(year);

        if (!TextUtils.isEmpty(selectedMonth)) {
            // selectedMonth is always two digits from the "MM" pattern, so parseInt gets a number.
            // For example, "05" gives 5, which is adapter position 4.
            int matchMonth = Integer.parseInt(selectedMonth);
            if(TextUtils.equals(year, selectedYear)){
                // Same year: the selection and the range start both sit on the argument's month,
                // and every item from there on is redrawn.
                monthAdapter.selectedPosition = matchMonth - 1;
                monthAdapter.rangeStart = monthAdapter.selectedPosition;
                monthAdapter.notifyItemChanged(monthAdapter.selectedPosition);
                monthAdapter.notifyItemRangeChanged(monthAdapter.rangeStart, monthAdapter.getItemCount());
            }else{
                int previousPosition = monthAdapter.selectedPosition;
                // Other year: there is no selection, and rangeStart moves to the month count, one
                // past the last position; the old position is redrawn so its highlight clears.
                monthAdapter.selectedPosition = -1;
                monthAdapter.rangeStart = monthNames != null ? monthNames.size() : 0;
                monthAdapter.notifyItemChanged(previousPosition);
                monthAdapter.notifyItemRangeChanged(0, monthAdapter.getItemCount());
            }

        }

        // onMonthChanged builds resultDate from currentYear.
        currentYear = year;
    }

    /** Back to the sheet's first state: no month picked, neither choice checked. */
    public final void resetSelection() {
        resultDate = "";
        binding.radioOn.setChecked(false);
        binding.radioOff.setChecked(false);
        // monthAdapter is null when setUpViews ran without an activity, and in that case the
        // adapter part is skipped.
        if (monthAdapter != null) {
            int previous = monthAdapter.selectedPosition;
            monthAdapter.selectedPosition = -1;
            // Unlike a year switch, this sets rangeStart to -1 rather than to the month count.
            monthAdapter.rangeStart = -1;
            // -1 is not an adapter position, so the old item is notified only when a month was
            // selected.
            if (previous >= 0) {
                monthAdapter.notifyItemChanged(previous);
            }
            monthAdapter.notifyItemRangeChanged(0, monthAdapter.getItemCount());
        }
    }

    @Override
    public void onMonthChanged(int newMonth) {
        // The position is zero-based and the month is not padded: position 4 with currentYear
        // "2024" gives "2024-5-01", and an empty currentYear gives "-5-01".
        resultDate = currentYear + "-" + (newMonth + 1) + "-01";
    }

    /**
     * Restyles the select button area and the subtitle; does nothing while detached from an
     * activity.
     */
    public final void applyButtonStyle(){
        FragmentActivity context = getActivity();
        if(context != null){
            binding.spacerView.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_button_gradient));
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int theme = R.style.GrowBottomSheetDialog;
        // A DialogFragment style takes effect only when it is set before the dialog is created,
        // which is why it is set here in onCreate.
        setStyle(STYLE_NORMAL, theme);

        Bundle getArguments = getArguments();
        // A missing argument bundle and a missing key both end as an empty initialDate, which
        // skips all the parsing below.
        String initialDate = getArguments != null ? getArguments.getString("selected_date") : null;
        this.initialDate = initialDate == null ? "" : initialDate;

        if(!TextUtils.isEmpty(this.initialDate)){
            String month;
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // "MM" always yields two digits, so 2024-05-09 gives "05"; a parse failure leaves
                // the month empty.
                month = new SimpleDateFormat("MM", Locale.getDefault()).format(inputFormat.parse(this.initialDate));
            } catch (Exception e) {
                month = "";
            }
            selectedMonth = month;

            String year = "";
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The same date gives "2024"; on failure the year stays empty.
                year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(inputFormat.parse(this.initialDate));
            } catch (Exception e) {
                // an unparsable date leaves the year empty
            }
            selectedYear = year;

            // Seeds currentYear so that onMonthChanged has a year before any year change.
            currentYear = selectedYear;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        View view = inflater.inflate(R.layout.time_range_bottom_sheet, container, false);

        // id always holds the id of the latest lookup, so either throw names the first required
        // view that was not found; the else assignments repeat that same value.
        int id = R.id.closeIB;
        AppCompatImageButton closeIB = ViewBindings.findChildViewById(view, id);
        if(closeIB != null){
            id = R.id.incMonthPicker;
            View incMonthPicker = ViewBindings.findChildViewById(view, id);
            if(incMonthPicker != null){
                RecyclerView monthRV = ViewBindings.findChildViewById(incMonthPicker, R.id.monthRV);
                if(monthRV != null){
                    // The included picker's root must be a ConstraintLayout, and it is passed to
                    // the binding twice.
                    ConstraintLayout parentInc = (ConstraintLayout) incMonthPicker;
                    id = R.id.selectYearCardView;
                    CardView selectYearCardView = ViewBindings.findChildViewById(incMonthPicker, id);
                    if(selectYearCardView != null){
                        id = R.id.selectYearTV;
                        TextView selectYearTV = ViewBindings.findChildViewById(incMonthPicker, id);
                        if(selectYearTV != null){
                            id = R.id.monthRB;
                            RadioButton monthRB = ViewBindings.findChildViewById(view, id);
                            if(monthRB != null){
                                id = R.id.monthToDateRB;
                                RadioButton monthToDateRB = ViewBindings.findChildViewById(view, id);
                                if(monthToDateRB != null){
                                    id = R.id.monthToDateTv;
                                    TextView monthToDateTv = ViewBindings.findChildViewById(view, id);
                                    if(monthToDateTv != null){
                                        id = R.id.setTimeTv;
                                        TextView setTimeTv = ViewBindings.findChildViewById(view, id);
                                        if(setTimeTv != null){
                                            id = R.id.title;
                                            TextView titleTv = ViewBindings.findChildViewById(view, id);
                                            if(titleTv != null){
                                                id = R.id.viewMonthToDate;
                                                View viewMonthToDate = ViewBindings.findChildViewById(view, id);
                                                if(viewMonthToDate != null){
                                                    id = R.id.viewSelectBtn;
                                                    View viewSelectBtn = ViewBindings.findChildViewById(view, id);
                                                    if(viewSelectBtn != null){
                                                        // The argument order must match the binding
                                                        // constructor's parameters.
                                                        binding = new TimeRangeBottomSheetBinding(
                                                                (ConstraintLayout) view, closeIB, new IncMonthPickerBinding(
                                                                parentInc, monthRV, parentInc, selectYearCardView,
                                                                selectYearTV), monthRB, monthToDateRB, monthToDateTv,
                                                                setTimeTv, titleTv, viewMonthToDate, viewSelectBtn
                                                        );
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        return root;
                                                    }
                                                }else{
                                                    id = R.id.viewMonthToDate;
                                                }
                                            }else{
                                                id = R.id.title;
                                            }
                                        }else{
                                            id = R.id.setTimeTv;
                                        }
                                    }else{
                                        id = R.id.monthToDateTv;
                                    }
                                }else{
                                    id = R.id.monthToDateRB;
                                }
                            }else{
                                id = R.id.monthRB;
                            }
                        }
                    }
                }else{
                    id = R.id.monthRV;
                }

                // Turns the numeric id into its package:type/entry name for the message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }else{
                id = R.id.incMonthPicker;
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views together with the destroyed view hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getContext() != null){
            // requireDialog throws if the fragment has no dialog.
            Window window = requireDialog().getWindow();
            if(window != null){
                // Ubah warna latar belakang status bar
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }

        // The listeners are attached here because binding exists only after onCreateView; each one
        // holds this sheet.
        binding.item.selectYearCardView.setOnClickListener(new ClickListener(this, 23));
        binding.radioOn.setOnClickListener(new MonthClickListener(this, 25));
        binding.radioOff.setOnClickListener(new MonthToDateClickListener(this, 29));
        binding.button.setOnClickListener(new ViewClickHandler(this, 22));
        binding.spacerView.setOnClickListener(new SelectButtonClickListener(this, 20));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
