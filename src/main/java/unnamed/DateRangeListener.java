/*
 * Handles the positive click of a Material date-range picker for one of two dialogs, chosen by
 * caseIndex: 0 treats target as a DateFilterDialogFragment, and any other value treats it as a
 * ReviewTimeFilterFragment. Both branches work the same way. The picked Pair of start and end
 * milliseconds is written into the dialog's two existing calendars, and those same calendar
 * objects are then handed to the dialog's adapter through setDateRange.
 */
package unnamed;

import java.util.Calendar;

import androidx.core.util.Pair;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final int caseIndex;
    public final Object target;

    public DateRangeListener(Object baseFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = baseFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        switch (caseIndex) {
            case 0: {
                DateFilterDialogFragment dateFilterDialog = (DateFilterDialogFragment) this.target;
                Pair it = (Pair) obj;
                int i = DateFilterDialogFragment.REQUEST_CODE;
                Object first = it.first;
                // Each pair element is cast to Number and unboxed, so a null element throws here
                // before any calendar changes.
                long longValue = ((Number) first).longValue();
                Object second = it.second;
                long longValue2 = ((Number) second).longValue();
                Calendar calendar = dateFilterDialog.startCalendar;
                // A null calendar is skipped, and setDateRange then receives null for that end.
                if (calendar != null) {
                    calendar.setTimeInMillis(longValue);
                }
                Calendar calendar2 = dateFilterDialog.endCalendar;
                if (calendar2 != null) {
                    calendar2.setTimeInMillis(longValue2);
                }
                DateRangeFilterAdapter<String> dateRangeFilterAdapter = dateFilterDialog.adapter;
                dateRangeFilterAdapter.setDateRange(dateFilterDialog.startCalendar, dateFilterDialog.endCalendar);
                return;
            }
            // Any caseIndex other than 0 lands here, so target must be a ReviewTimeFilterFragment
            // or the cast throws ClassCastException.
            default: {
                ReviewTimeFilterFragment fragment = (ReviewTimeFilterFragment) this.target;
                Pair it2 = (Pair) obj;
                ReviewTimeFilterFragment.Companion companion = ReviewTimeFilterFragment.Companion;
                Object first = it2.first;
                long longValue3 = ((Number) first).longValue();
                Object second = it2.second;
                long longValue4 = ((Number) second).longValue();
                Calendar calendar3 = fragment.fromCalendar;
                if (calendar3 != null) {
                    calendar3.setTimeInMillis(longValue3);
                }
                Calendar calendar4 = fragment.toCalendar;
                if (calendar4 != null) {
                    calendar4.setTimeInMillis(longValue4);
                }
                DateRangeFilterAdapter<String> dateRangeFilterAdapter2 = fragment.reviewTimeFilterAdapter;
                dateRangeFilterAdapter2.setDateRange(fragment.fromCalendar, fragment.toCalendar);
                return;
            }
        }
    }
}
