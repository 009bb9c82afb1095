package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_booking (a row of BookingListAdapter2): the card and its texts for amount,
 * stay dates, booking number, source, guest name, payment type and room count.
 */
public final class ItemBookingBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView amountView;
    public final CardView cardView;
    public final TextView datesView;
    public final TextView bookingNumberView;
    public final TextView bookingSourceView;
    public final TextView guestNameView;
    public final TextView paymentTypeView;
    public final TextView roomCountView;

    public ItemBookingBinding(CardView rootView, TextView amountView, CardView cardView, TextView datesView, TextView bookingNumberView, TextView bookingSourceView, TextView guestNameView, TextView paymentTypeView, TextView roomCountView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.cardView = cardView;
        this.datesView = datesView;
        this.bookingNumberView = bookingNumberView;
        this.bookingSourceView = bookingSourceView;
        this.guestNameView = guestNameView;
        this.paymentTypeView = paymentTypeView;
        this.roomCountView = roomCountView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
