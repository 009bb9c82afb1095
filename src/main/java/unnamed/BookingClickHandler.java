/*
 * Handles a tap on a booking list item shown by a BookingsFragment: it records an analytics event
 * and then opens the booking detail screen. Each call reads the fragment's source and
 * servicesManager at that moment, so values set after construction are used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.redpartner.ui.activity.BookingDetailActivity;
import com.belmelio.redpartner.ui.fragment.BookingsFragment;

import java.util.HashMap;

public final class BookingClickHandler extends Lambda implements Function1 {
    public final BookingsFragment fragment;

    public BookingClickHandler(BookingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object bookingItem) {
        // Any other argument type fails here with ClassCastException, and a null item is rejected
        // on the next line.
        BookingListItem item = (BookingListItem) bookingItem;
        Intrinsics.requireNonNullParam(item, "");
        BookingsFragment fragment = this.fragment;
        BookingsFragment.Companion companion = BookingsFragment.Companion;
        HashMap<String, Object> properties = new HashMap<>();
        String source = fragment.source;
        // source is added only when set, so the event may be tracked with an empty property map.
        if (source != null) {
            properties.put("source", source);
        }
        ServicesManager tracker = fragment.servicesManager;
        // Tracking is skipped when no servicesManager is set, but the detail screen still opens.
        if (tracker != null) {
            tracker.trackEvent("Booking details visited", properties);
        }
        Fragment hostFragment = this.fragment;
        // requireContext throws if the fragment is not attached to a context.
        Intent intent =
                new Intent(hostFragment.requireContext(), BookingDetailActivity.class);
        intent.putExtra("ID", item.getId());
        intent.putExtra("BOOKING_ID", item.getBookingId());
        intent.putExtra("channel_url", item.getChannelUrl());
        intent.putExtra("CHAT_ENABLED", item.getChatEnabled());
        hostFragment.startActivity(intent);
        // Unit is the Kotlin function result, since the handler has nothing to return.
        return Unit.INSTANCE;
    }
}
