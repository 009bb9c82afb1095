/*
 * One-argument callback that opens DataDetailActivity for a clicked booking. It passes the booking
 * id, the fragment's current from and to dates, and a "booking" detail type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;

import java.util.Objects;

public final class BookingDetailClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public BookingDetailClickHandler(DataBookingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BookingListItem it = (BookingListItem) o;
        Intrinsics.requireNonNullParam(it, "it");
        DataBookingsFragment fragment = this.fragment;
        int code = DataBookingsFragment.CODE;
        // Throws NullPointerException if the handler was built without a fragment, before any
        // Intent is created.
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.requireContext(), DataDetailActivity.class);
        intent.putExtra("id", it.getBookingId());
        intent.putExtra("extra-from", fragment.fromDate);
        intent.putExtra("extra-to", fragment.toDate);
        intent.putExtra("detail-type", "booking");
        // The fragment's own arguments are copied last, so an argument key equal to "id",
        // "extra-from", "extra-to" or "detail-type" replaces the value set above.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            intent.putExtras(arguments);
        }

        fragment.startActivity(intent);
        // Returns Unit because the Kotlin Function1 contract requires an object result.
        return Unit.INSTANCE;
    }

    public final DataBookingsFragment fragment;
}
