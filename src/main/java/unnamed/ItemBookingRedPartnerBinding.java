package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_booking_red_partner, one booking of a partner's list, under the names
 * BookingListAdapter reads: keyText (bookingAmountTV), valueLayout (the row), valueText
 * (bookingDatesTV), detailText (bookingNumberTV), actionButton (chatBtn), statusText
 * (guestNameTV), countText (paymentTypeTV), hintText (roomNameTV) and sep.
 */
public final class ItemBookingRedPartnerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView keyText;
    public final ConstraintLayout valueLayout;
    public final TextView valueText;
    public final TextView detailText;
    public final AppCompatButton actionButton;
    public final TextView statusText;
    public final TextView countText;
    public final TextView hintText;
    public final View sep;

    public ItemBookingRedPartnerBinding(ConstraintLayout rootLayout, TextView keyText, ConstraintLayout valueLayout, TextView valueText, TextView detailText, AppCompatButton actionButton, TextView statusText, TextView countText, TextView hintText, View sep) {
        this.rootLayout = rootLayout;
        this.keyText = keyText;
        this.valueLayout = valueLayout;
        this.valueText = valueText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.countText = countText;
        this.hintText = hintText;
        this.sep = sep;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
