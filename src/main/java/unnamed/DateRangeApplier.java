package unnamed;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

import java.util.Calendar;

/**
 * Copies a picked date range into the fragment's calendars and filter, then notifies the fragment.
 */
public final class DateRangeApplier implements ValueConsumer {
    public final BookingMenuFilterFragment fragment;

    public DateRangeApplier(BookingMenuFilterFragment bookingMenuFilterFragment) {
        this.fragment = bookingMenuFilterFragment;
    }

    @Override
    public final void accept(Object obj) {
        BookingMenuFilterFragment bookingMenuFilterFragment = this.fragment;
        // The value must be a ValuePair of two Numbers in epoch milliseconds. Any other type
        // throws ClassCastException.
        ValuePair range = (ValuePair) obj;
        Calendar fromDateCal = bookingMenuFilterFragment.fromDateCal;
        fromDateCal.setTimeInMillis(((Number) range.first).longValue());
        Calendar toDateCal = bookingMenuFilterFragment.toDateCal;
        toDateCal.setTimeInMillis(((Number) range.second).longValue());
        BookingMenuFilter filter = bookingMenuFilterFragment.bookingMenuFilter;
        // The calendars are updated even when there is no filter. Only the filter fields depend on
        // it being non-null.
        if (filter != null) {
            filter.setCheckInFrom(DateFormatter.format(bookingMenuFilterFragment.fromDateCal));
        }
        BookingMenuFilter filter1 = bookingMenuFilterFragment.bookingMenuFilter;
        if (filter1 != null) {
            filter1.setCheckInTo(DateFormatter.format(bookingMenuFilterFragment.toDateCal));
        }
        // This runs after both calendars and filter fields are set, so it sees the whole new
        // range.
        bookingMenuFilterFragment.onDateRangeChanged();
    }
}
