/*
 * Shows paged booking items as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout and gathers its text views into a binding. onBindViewHolder fills those views from the
 * item at the position, reformatting dates and appending roomsLabel to the room count.
 * BookingDiffCallback lets the paging adapter match rows by booking id and redraw them only when
 * the item changes. onBookingClick and roomsLabel are public fields that callers set; roomsLabel
 * is read at bind time, so a change shows only on rows bound afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BookingListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BookingListAdapter2 extends PagingDataAdapter<BookingListItem, RecyclerView.ViewHolder> {
    /**
     * Not read here; each card's click listener is built with the adapter itself, which gives it
     * access to this field.
     */
    public Function1<? super BookingListItem, Unit> onBookingClick;
    public String roomsLabel = "Rooms";

    public BookingListAdapter2() {
        super(BookingDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) viewHolder;
        Intrinsics.requireNonNullParam(bookingViewHolder, "holder");
        // getItem returns null for a paging placeholder, and then nothing is bound, so the holder
        // keeps whatever it showed before.
        BookingListItem bookingListItem = getItem(i);
        if (bookingListItem != null) {
            ItemBookingBinding itemBinding = bookingViewHolder.binding;
            BookingListAdapter2 adapter = BookingListAdapter2.this;
            itemBinding.guestNameView.setText(bookingListItem.getGuestName());
            TextView bookingNumberView = bookingViewHolder.binding.bookingNumberView;
            String bookingId = bookingListItem.getBookingId();
            // Booking id and source are trimmed of surrounding whitespace; a null value clears the
            // text.
            bookingNumberView.setText(bookingId != null ? StringsKt.trim((CharSequence) bookingId).toString() : null);
            TextView bookingSourceView = bookingViewHolder.binding.bookingSourceView;
            String bookingSource = bookingListItem.getBookingSource();
            bookingSourceView.setText(bookingSource != null ? StringsKt.trim((CharSequence) bookingSource).toString() : null);
            bookingViewHolder.binding.paymentTypeView.setText(bookingListItem.getPaymentModel());
            String checkInDate = bookingListItem.getCheckInDate();
            // A check-in string in yyyy-MM-dd form is re-rendered as a two-digit day and short
            // month name in the default locale. If parsing throws, the exception is logged and the
            // raw string is kept, so malformed input still shows as received.
            if (checkInDate != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date parse = simpleDateFormat.parse(checkInDate);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM", Locale.getDefault());
                    if (parse != null) {
                        checkInDate = simpleDateFormat2.format(parse);
                    }
                    Intrinsics.checkNotNullMessage(checkInDate, "{\n\t\t\t\tval parsedInputDat\u2026\t\t\t\t\tinputDate\n\t\t\t\t}\n\t\t\t}");
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            } else {
                checkInDate = null;
            }
            // Ends up holding the reformatted check-out date, the raw string if parsing failed, or
            // null when the item has no check-out date.
            String formattedCheckOut = null;
            String checkOutDate = bookingListItem.getCheckOutDate();
            if (checkOutDate != null) {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date parse2 = simpleDateFormat3.parse(checkOutDate);
                    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd MMM", Locale.getDefault());
                    formattedCheckOut = parse2 != null ? simpleDateFormat4.format(parse2) : checkOutDate;
                    Intrinsics.checkNotNullMessage(formattedCheckOut, "{\n\t\t\t\tval parsedInputDat\u2026\t\t\t\t\tinputDate\n\t\t\t\t}\n\t\t\t}");
                    checkOutDate = formattedCheckOut;
                } catch (Exception e2) {
                    ErrorLogger.logException(e2);
                }
                // Runs after both the success and the failure path, so the shown value is whatever
                // checkOutDate holds at this point.
                formattedCheckOut = checkOutDate;
            }
            // Nulls become empty strings around the dash, so an item with no dates shows just "-",
            // and one with only a check-in shows its day and month followed by "-".
            bookingViewHolder.binding.datesView.setText((checkInDate != null ? checkInDate : "") + "-" + (formattedCheckOut != null ? formattedCheckOut : ""));
            TextView roomCountView = bookingViewHolder.binding.roomCountView;
            // For example, a room count of 3 with the default label reads "3 Rooms".
            roomCountView.setText(new StringBuilder().append(bookingListItem.getRooms()).append(' ').append(adapter.roomsLabel).toString());
            bookingViewHolder.binding.amountView.setText(bookingListItem.getGrossAmount());
            // A new listener, built with this adapter and the item being bound, replaces the old
            // one each time the card is rebound.
            bookingViewHolder.binding.cardView.setOnClickListener(new ChatClickListener(adapter, bookingListItem, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.requireNonNullParam(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_booking, viewGroup, false);
        // i2 is set to each ID before its lookup, so when a lookup returns null the exception
        // below names that first missing view.
        int i2 = R.id.bookingAmountTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingAmountTV);
        if (textView != null) {
            // The inflated root is the CardView; it is passed twice to the binding, and the holder
            // uses the binding's cardView as its item view.
            CardView cardView = (CardView) inflate;
            i2 = R.id.bookingDatesTV;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingDatesTV);
            if (textView2 != null) {
                i2 = R.id.bookingNumberTV;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingNumberTV);
                if (textView3 != null) {
                    i2 = R.id.bookingSourceTV;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bookingSourceTV);
                    if (textView4 != null) {
                        i2 = R.id.guestNameTV;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.guestNameTV);
                        if (textView5 != null) {
                            i2 = R.id.paymentTypeTV;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.paymentTypeTV);
                            if (textView6 != null) {
                                i2 = R.id.roomCountTV;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.roomCountTV);
                                if (textView7 != null) {
                                    return new BookingViewHolder(new ItemBookingBinding(cardView, textView, cardView, textView2, textView3, textView4, textView5, textView6, textView7));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public static final class BookingDiffCallback extends DiffUtil.ItemCallback {
        public static final BookingDiffCallback INSTANCE = new BookingDiffCallback();

        /**
         * Whole-item equality decides whether a row that kept its booking id needs rebinding.
         */
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            BookingListItem bookingListItem = (BookingListItem) obj;
            BookingListItem bookingListItem2 = (BookingListItem) obj2;
            Intrinsics.requireNonNullParam(bookingListItem, "oldItem");
            Intrinsics.requireNonNullParam(bookingListItem2, "newItem");
            return Intrinsics.areEqual(bookingListItem, bookingListItem2);
        }

        /**
         * Rows are matched by booking id alone, so an item whose other fields change is treated as
         * the same row updated in place.
         */
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            BookingListItem bookingListItem = (BookingListItem) obj;
            BookingListItem bookingListItem2 = (BookingListItem) obj2;
            Intrinsics.requireNonNullParam(bookingListItem, "oldItem");
            Intrinsics.requireNonNullParam(bookingListItem2, "newItem");
            return Intrinsics.areEqual(bookingListItem.getBookingId(), bookingListItem2.getBookingId());
        }
    }

    public final class BookingViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBookingBinding binding;

        public BookingViewHolder(ItemBookingBinding itemBinding) {
            super(itemBinding.cardView);
            this.binding = itemBinding;
        }
    }
}
