/*
 * Applies a picked date range to the booking filter fragment. The fragment's from and to calendars
 * are set first, because formatDate reads those calendars. Then, when a filter is selected, its
 * check-in bounds are written, and the date label is refreshed.
 */
package unnamed;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;

public final class DateRangeApplier implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    public final BookingMenuFilterFragment fragment;

    public DateRangeApplier(BookingMenuFilterFragment bookingMenuFilterFragment) {
        this.fragment = bookingMenuFilterFragment;
    }

    @Override
    public final void onPositiveButtonClick(Pair<Long, Long> range) {
        BookingMenuFilterFragment bookingMenuFilterFragment = this.fragment;
        // The picked range holds two Numbers in epoch milliseconds.
        Calendar fromDateCal = bookingMenuFilterFragment.fromDate;
        fromDateCal.setTimeInMillis(((Number) range.first).longValue());
        Calendar toDateCal = bookingMenuFilterFragment.toDate;
        toDateCal.setTimeInMillis(((Number) range.second).longValue());
        BookingMenuFilter filter = bookingMenuFilterFragment.selectedFilter;
        // With no selected filter the calendars and label still change, but nothing is written to
        // a filter.
        if (filter != null) {
            filter.setCheckInFrom(CalendarDatesKt.formatDate(bookingMenuFilterFragment.fromDate));
        }
        BookingMenuFilter filter1 = bookingMenuFilterFragment.selectedFilter;
        if (filter1 != null) {
            filter1.setCheckInTo(CalendarDatesKt.formatDate(bookingMenuFilterFragment.toDate));
        }
        bookingMenuFilterFragment.updateDateRangeLabel();
    }
}
