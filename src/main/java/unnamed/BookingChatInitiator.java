/*
 * Handles a tap on a booking's chat action. It builds an analytics map from the booking and
 * reformats the check-in and check-out dates for display. It logs a tracking event only when the
 * host fragment has both a source and a services manager, then tells the fragment's chat view
 * model to open the booking's chat. Null booking fields become empty strings, so neither the map
 * nor the action carries null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.redpartner.data.view_model.BookingChatViewModel;
import com.belmelio.redpartner.ui.fragment.BookingsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class BookingChatInitiator extends Lambda implements Function1 {
    public final BookingsFragment fragment;

    public BookingChatInitiator(BookingsFragment bookingsFragment) {
        super(1);
        this.fragment = bookingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BookingListItem item = (BookingListItem) obj;
        Intrinsics.requireNonNullParam(item, "it");
        HashMap<String, Object> hashMap = new HashMap<>();
        String bookingId = item.getBookingId();
        if (bookingId == null) {
            bookingId = "";
        }
        hashMap.put("booking_id", bookingId);
        // A date in year-month-day form is rewritten as day/month/year; if parsing throws, the
        // error is logged and the raw string is kept unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String checkInDate = item.getCheckInDate();
        try {
            // A null date is parsed as an empty string, which makes parse throw, so a missing date
            // ends up as an empty map value.
            Date parse = simpleDateFormat.parse(checkInDate != null ? checkInDate : "");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            if (parse != null) {
                checkInDate = simpleDateFormat2.format(parse);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        hashMap.put("check_in_date", checkInDate != null ? checkInDate : "");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String checkOutDate = item.getCheckOutDate();
        try {
            Date parse2 = simpleDateFormat3.parse(checkOutDate != null ? checkOutDate : "");
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            if (parse2 != null) {
                checkOutDate = simpleDateFormat4.format(parse2);
            }
        } catch (Exception e2) {
            ErrorLogger.log(e2);
        }
        hashMap.put("check_out_date", checkOutDate != null ? checkOutDate : "");
        // Without a source the event is not tracked at all, though the chat still opens below.
        String str = this.fragment.source;
        if (str != null) {
            hashMap.put("source", str);
            ServicesManager servicesManager = this.fragment.servicesManager;
            if (servicesManager != null) {
                servicesManager.trackEvent("chat initiate clicked", hashMap);
            }
        }
        ChatResultFragment hostFragment = this.fragment;
        BookingChatViewModel viewModel = (BookingChatViewModel) hostFragment.chatViewModelLazy.getValue();
        String channelUrl = item.getChannelUrl();
        String str2 = channelUrl == null ? "" : channelUrl;
        String id = item.getId();
        // The item's id, not the booking id used for tracking, is passed along with the channel
        // URL.
        viewModel.setStateEvent(new BookingAction.OpenChat(id == null ? "" : id, str2));
        return Unit.INSTANCE;
    }
}
