/*
 * Shows a grid of month cards for one year, three per row, and passes the picked month on through
 * the dashboard's shared view model. onCreate reads the month names, preselected month, year and
 * month limit from the arguments and fetches the activity-scoped NewDashboardSharedVm.
 * onCreateView builds the binding, and loadData sets up the RecyclerView, trims the labelled year
 * list and calls updateSelectedYear. That method either restores the stored selection with the
 * maxMonth limit (current year) or clears the selection and opens all twelve months (any other
 * year). onMonthChanged, the listener handed to MonthCardAdapter, copies year and month to the
 * shared view model, flags loading and dismisses a hosting dialog.
 */
package com.belmelio.grow.app.ui.widget.datepicker;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ReviewSuccessBottomSheetBinding;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import unnamed.ItemSpacingDecoration;
import kotlin.text.StringsKt;
import unnamed.OnMonthChangedListener;
import unnamed.ClickRouter2;
import unnamed.MonthCardAdapter;

public final class MonthPickerFragment extends HiltMonthPickerFragment implements OnMonthChangedListener {

    /**
     * Adapter position of the chosen month; it is pushed into the adapter only when the current
     * year is shown, and is overwritten from the arguments and by each onMonthChanged.
     */
    public Integer selectedMonth = 1;
    public String selectedYear;
    public static final int DEFAULT_MONTH_POSITION = 0;
    public List<String> monthList;
    public ReviewSuccessBottomSheetBinding binding;
    public List<String> yearsList;
    public MonthCardAdapter monthAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public NewDashboardSharedVm sharedVm;
    /**
     * Handed to the adapter's maxMonth only for the current year; other years get 12.
     */
    public Integer maxMonth = 1;

    @Override
    public String[] getLabelKeys() {
        return new String[]{
                "mb_month_year",
                "mb_select",
                "mb_cancel",
                "mb_month_names",
                "mb_years_list",
                "mb_select_month_error",
                "mb_choose_year"
        };
    }

    @Override
    public void loadData() {
        // A null or empty year falls back to the current calendar year, so updateSelectedYear gets
        // a number to parse.
        if (TextUtils.isEmpty(selectedYear)) {
            selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        ReviewSuccessBottomSheetBinding monthPickerViewBinding = this.binding;
        // Every binding access rechecks for null and throws if onCreateView has not run or
        // onDestroyView has cleared it; descTv, cast to RecyclerView, gets a three-column grid
        // layout and an ItemSpacingDecoration.
        if (monthPickerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
            throw null;
        } else {
            ((RecyclerView) monthPickerViewBinding.descTv).setLayoutManager(new GridLayoutManager(getActivity(), 3));
            monthPickerViewBinding = this.binding;
            if (monthPickerViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
                throw null;
            } else {
                ((RecyclerView) monthPickerViewBinding.descTv).addItemDecoration(new ItemSpacingDecoration(3, 50, true));
                // The adapter keeps this fragment as its OnMonthChangedListener and is stored so
                // updateSelectedYear can later change its selection and limit.
                MonthCardAdapter adapter = this.monthAdapter = new MonthCardAdapter(this.monthList, this);
                monthPickerViewBinding = this.binding;
                if (monthPickerViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
                    throw null;
                } else {
                    ((RecyclerView) monthPickerViewBinding.descTv).setAdapter(adapter);
                    String yearList = this.labelMap.get("mb_years_list");
                    // The label is split on commas with entries kept exactly as written, so
                    // contains below matches the selected year only against an entry with
                    // identical text; a missing label leaves yearsList null.
                    List<String> years = yearList != null ? StringsKt.split(yearList, new String[]{","}, false, 0) : null;
                    this.yearsList = years;
                    if (years != null) {
                        boolean hasYear = CollectionsKt.contains(years, this.selectedYear);
                        Intrinsics.checkNotNull(hasYear);
                        if (hasYear) {
                            // Keep only the selected year and the ones after it
                            List<String> current = this.yearsList;
                            List<String> fromSelected;
                            if (current != null) {
                                // Example: entries A,B,C,D with B selected give indexOf 1 and
                                // subList(1, 4), that is B, C and D; a year absent from the list
                                // leaves the list whole.
                                int start = current.indexOf(this.selectedYear);
                                List<String> all = this.yearsList;
                                Intrinsics.checkNotNull(all);
                                fromSelected = current.subList(start, all.size());
                            } else {
                                fromSelected = null;
                            }

                            Boolean notEmpty = null;
                            if (fromSelected != null) {
                                notEmpty = !fromSelected.isEmpty();
                            }

                            Intrinsics.checkNotNull(notEmpty);
                            // The slice starts at the selected year, so it is never empty here and
                            // always replaces the full list.
                            if (notEmpty) {
                                this.yearsList = fromSelected;
                            }
                        }
                    }

                    // After the fallback at the top selectedYear is non-null, so the grid is
                    // always configured for some year.
                    String year = this.selectedYear;
                    if (year != null) {
                        this.updateSelectedYear(year);
                    }

                }
            }
        }
    }

    /**
     * Puts the year into the binding's title view, stores it and reconfigures the adapter. The
     * year is parsed with Integer.parseInt, so text that is not a plain integer throws
     * NumberFormatException; an empty year is replaced by the current calendar year, though the
     * title keeps the empty text.
     */
    public final void updateSelectedYear(String selectedYear) {
        ReviewSuccessBottomSheetBinding monthPickerViewBinding = this.binding;
        if (monthPickerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
            throw null;
        } else {
            ((TextView) monthPickerViewBinding.title).setText(selectedYear);
            this.selectedYear = selectedYear;
            Calendar calendar = Calendar.getInstance();
            int maxYear = calendar.get(Calendar.YEAR);
            Integer selectedYearInt;

            if (!TextUtils.isEmpty(this.selectedYear)) {
                String yearText = this.selectedYear;
                selectedYearInt = yearText != null ? Integer.parseInt(yearText) : null;
            } else {
                this.selectedYear = String.valueOf(maxYear);
                selectedYearInt = maxYear;
            }

            boolean isCurrentYear;
            // Example: with the calendar in year Y, the text of Y takes the first branch and any
            // other number the second.
            if (selectedYearInt != null && maxYear == selectedYearInt) {
                isCurrentYear = true;
            } else {
                isCurrentYear = false;
            }

            MonthCardAdapter adapter;
            if (isCurrentYear) {
                // Current year: restore the selection and limit months to maxMonth
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                Integer month = this.selectedMonth;
                // selectedMonth is used directly as an adapter position; null falls back to
                // DEFAULT_MONTH_POSITION, position 0.
                adapter.selectedPosition = month != null ? month.intValue() : DEFAULT_MONTH_POSITION;
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                month = this.maxMonth;
                // A null maxMonth falls back to 1.
                adapter.maxMonth = month != null ? month.intValue() : 1;
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                // Redraws the restored card, then a range of items starting at position maxMonth.
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                adapter.notifyItemRangeChanged(adapter.maxMonth, adapter.getItemCount());
            } else {
                // Other years: clear the selection and allow all twelve months
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                // The old position is kept so its card can be redrawn after selectedPosition
                // becomes -1, which is outside the valid positions.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = -1;
                adapter.maxMonth = 12;
                adapter.notifyItemChanged(previousPosition);
                adapter = this.monthAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
                    throw null;
                }

                // Redraws every card so all of them reflect the limit of 12.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }

        }
    }

    @Override
    public void onMonthChanged(int month) {
        NewDashboardSharedVm vm = this.sharedVm;
        if (vm != null) {
            ReviewSuccessBottomSheetBinding monthPickerViewBinding = this.binding;
            if (monthPickerViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
                throw null;
            }

            vm.selectedYear = ((TextView) monthPickerViewBinding.title).getText().toString();
            vm = this.sharedVm;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                throw null;
            }

            // The month goes to both the shared model and selectedMonth, so a later
            // updateSelectedYear for the current year reselects it.
            vm.selectedMonth = month;
            this.selectedMonth = month;
            vm = this.sharedVm;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                throw null;
            }

            // Loading is flagged only after year and month are written, and only when isLoading is
            // non-null.
            MutableLiveData<Boolean> loading = vm.isLoading;
            if (loading != null) {
                loading.setValue(true);
            }
        }
        // The sheet that hosts the picker closes, as it does for a picked day (DatePickerDateChangeListener).
        if (getParentFragment() instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) getParentFragment()).dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.sharedVm = new ViewModelProvider(activity).get(NewDashboardSharedVm.class);
        }

        Bundle args = this.getArguments();
        if (args != null) {
            this.monthList = args.getStringArrayList("Month_List");
            // Bundle.getInt returns 0 for a missing key, so without Selected_Month position 0 is
            // selected and without max_month the limit is 0; a missing Selected_Year is handled by
            // the fallback in loadData.
            this.selectedMonth = args.getInt("Selected_Month");
            this.selectedYear = args.getString("Selected_Year");
            this.maxMonth = args.getInt("max_month");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; each required child is looked up in turn, and missingId
        // tracks the one being checked so the exception names the first absent view.
        View view = inflater.inflate(R.layout.layout_month_picker_fragment, null, false);
        int missingId = R.id.cv_selected_year;
        CardView selectedYearCard = ViewBindings.findChildViewById(view, R.id.cv_selected_year);
        if (selectedYearCard != null) {
            missingId = R.id.rv_month;
            RecyclerView monthRecycler = ViewBindings.findChildViewById(view, R.id.rv_month);
            if (monthRecycler != null) {
                missingId = R.id.txt_selected_year;
                TextView selectedYearText = ViewBindings.findChildViewById(view, R.id.txt_selected_year);
                if (selectedYearText != null) {
                    // The binding stays set until onDestroyView, and every later access checks it
                    // against null.
                    ReviewSuccessBottomSheetBinding newBinding = this.binding = new ReviewSuccessBottomSheetBinding((ConstraintLayout) view, selectedYearCard, monthRecycler, selectedYearText, 3);
                    ConstraintLayout root = newBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "monthPickerViewBinding.root");
                    return root;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once cleared, any binding access throws until onCreateView builds a new one.
        this.binding = null;
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ReviewSuccessBottomSheetBinding monthPickerViewBinding = this.binding;
        if (monthPickerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthPickerViewBinding");
            throw null;
        } else {
            ((CardView) monthPickerViewBinding.closeBtn).setOnClickListener(new ClickRouter2(this, 27));
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
