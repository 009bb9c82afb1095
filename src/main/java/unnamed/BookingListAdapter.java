/*
 * Shows paged booking rows in a RecyclerView in one of two layouts, chosen by the listType given
 * at construction: listType 3 yields guest rows and any other value yields booking rows with a
 * colored border. onCreateViewHolder inflates the layout for the view type reported by
 * getItemViewType and wraps its children in a binding held by the view holder. onBindViewHolder
 * then fills that binding from the BookingListItem at the position. Status, button and label
 * strings and the click callbacks are public fields the caller assigns, read when a row is bound
 * or tapped. The diff callback lets the paging library match rows by booking id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BookingListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter for booking lists
 */
public final class BookingListAdapter extends PagingDataAdapter<BookingListItem, RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life, so every row shares one view type; 3 selects guest rows, while
     * 0, 1 and 2 pick the border color of booking rows.
     */
    public final int listType;
    /**
     * Status labels for request codes 2, 0 and 1 of guest rows; they are read at bind time, so a
     * change shows only on rows bound afterwards.
     */
    public String cancelledText = "";
    public String pendingText = "";
    public String confirmedText = "";
    /**
     * Text put on the chat button of every booking row each time it is bound.
     */
    public String chatButtonText = "";
    /**
     * Receives the row's item when a guest row or a booking row's value area is tapped; it is
     * checked for null at tap time, so it may be assigned after rows are bound.
     */
    public Function1<? super BookingListItem, Unit> onItemClick;
    public Function0<Unit> onRefresh;
    /**
     * Receives the row's item when a booking row's chat button is tapped, checked for null at tap
     * time like onItemClick.
     */
    public Function1<? super BookingListItem, Unit> onChatClick;

    public BookingListAdapter(int listType) {
        // The diff callback keeps no state, so a single shared instance serves every adapter.
        super(BookingDiffCallback.INSTANCE);
        this.listType = listType;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on listType, never on position, so one adapter never mixes the two layouts.
        return (this.listType == 3) ? GuestViewHolder.VIEW_TYPE : BookingViewHolder.VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The paging library returns null for a position whose item is not loaded yet; both
        // branches below then bind nothing, and the recycled holder keeps what it showed before.
        BookingListItem entity = getItem(position);
        switch (holder.getItemViewType()) {
            case GuestViewHolder.VIEW_TYPE: { // GuestViewHolder.VIEW_TYPE = 1
                if (entity != null) {
                    GuestViewHolder guestViewHolder = (GuestViewHolder) holder;
                    
                    // Bind Title
                    String title = entity.getChannelName() != null ? entity.getChannelName() : (entity.getGuestName() != null ? entity.getGuestName() : "");
                    // Prefers the channel name, then the guest name, then an empty string, so a
                    // recycled holder never keeps an older title.
                    guestViewHolder.binding.guestNameTV.setText(title);
                    
                    // Handle Status
                    Integer status = entity.getRequestFrom();
                    // Request code 0 shows pending in orange, 1 confirmed in green and 2 cancelled
                    // in red; a null or any other code leaves the status text and color as an
                    // earlier bind set them.
                    if (status != null) {
                        switch (status) {
                            case 0:
                                guestViewHolder.binding.statusTv.setText(pendingText);
                                guestViewHolder.binding.statusTv.setTextColor(ContextCompat.getColor(guestViewHolder.binding.getRoot().getContext(), R.color.orange));
                                break;
                            case 1:
                                guestViewHolder.binding.statusTv.setText(confirmedText);
                                guestViewHolder.binding.statusTv.setTextColor(ContextCompat.getColor(guestViewHolder.binding.getRoot().getContext(), R.color.green500));
                                break;
                            case 2:
                                guestViewHolder.binding.statusTv.setText(cancelledText);
                                guestViewHolder.binding.statusTv.setTextColor(ContextCompat.getColor(guestViewHolder.binding.getRoot().getContext(), R.color.red500));
                                break;
                        }
                    }

                    // Handle Date and Time
                    String dateStr = "";
                    String timeStr = "";
                    
                    // The API date is read in year-month-day order and shown as day/month/year; if
                    // parsing throws, the error is logged and the raw string is shown. A null date
                    // leaves dateStr empty, which hides the date view below.
                    String dateFromApi = entity.getCheckInDate();
                    if (dateFromApi != null) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date checkInDate = sdf.parse(dateFromApi);
                            SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            dateStr = checkInDate != null ? targetFormat.format(checkInDate) : dateFromApi;
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                            dateStr = dateFromApi;
                        }
                    }

                    String arrivalTime = entity.getArrivalTime();
                    if (arrivalTime != null) {
                        timeStr = StringsKt.replace(arrivalTime, "", "-", true);
                    }

                    // Separator and time are reset first because holders are recycled; they are
                    // shown again only when both a date and a time are present.
                    guestViewHolder.binding.separatorDot.setVisibility(android.view.View.GONE);
                    guestViewHolder.binding.timeTv.setText("");
                    if (dateStr.length() > 0) {
                        guestViewHolder.binding.dateTv.setVisibility(android.view.View.VISIBLE);
                        guestViewHolder.binding.dateTv.setText(dateStr);
                        if (timeStr.length() > 0) {
                            guestViewHolder.binding.separatorDot.setVisibility(android.view.View.VISIBLE);
                            guestViewHolder.binding.timeTv.setText(timeStr);
                        }
                    } else {
                        // Without a date the time stays hidden as well, even when arrivalTime is
                        // set.
                        guestViewHolder.binding.dateTv.setVisibility(android.view.View.GONE);
                    }

                    // Click Listener
                    guestViewHolder.binding.getRoot().setOnClickListener(v -> {
                        // The lambda captures this bind's entity, so a tap reports the item the
                        // row showed when it was bound.
                        if (this.onItemClick != null) {
                            this.onItemClick.invoke(entity);
                        }
                    });
                }
                break;
            }
            case BookingViewHolder.VIEW_TYPE: {
                if (entity != null) {
                    BookingViewHolder bViewHolder = (BookingViewHolder) holder;
                    
                    // Background logic per listType
                    switch (listType) {
                        // The value area's border encodes listType: 0 orange, 1 green, 2 grey; any
                        // other value keeps the drawable from the layout or from an earlier bind.
                        case 0:
                            bViewHolder.binding.valueLayout.setBackground(ContextCompat.getDrawable(bViewHolder.binding.rootLayout.getContext(), R.drawable.orange_border_12dp_corner));
                            break;
                        case 1:
                            bViewHolder.binding.valueLayout.setBackground(ContextCompat.getDrawable(bViewHolder.binding.rootLayout.getContext(), R.drawable.green500_border_12dp_corner));
                            break;
                        case 2:
                            bViewHolder.binding.valueLayout.setBackground(ContextCompat.getDrawable(bViewHolder.binding.rootLayout.getContext(), R.drawable.grey300_border_12dp_corner));
                            break;
                    }

                    // Bind text
                    bViewHolder.binding.statusText.setText(entity.getGuestName());
                    // The booking id is trimmed of surrounding whitespace; a null id sets null
                    // text.
                    bViewHolder.binding.detailText.setText(entity.getBookingId() != null ? StringsKt.trim((CharSequence) entity.getBookingId()).toString() : null);
                    bViewHolder.binding.countText.setText(entity.getPaymentModel());

                    String checkInDateStr = entity.getCheckInDate();
                    // formattedDate starts as the raw string, so a null date or a logged parse
                    // failure leaves the unformatted value in place.
                    String formattedDate = checkInDateStr;
                    if (checkInDateStr != null) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date checkInDate = sdf.parse(checkInDateStr);
                            SimpleDateFormat targetFormat = new SimpleDateFormat("", Locale.getDefault());
                            formattedDate = checkInDate != null ? targetFormat.format(checkInDate) : checkInDateStr;
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                    }

                    // When an arrival time exists it is appended after the date in the same view;
                    // otherwise the date is shown alone.
                    if (entity.getArrivalTime() != null) {
                        String rawTime = entity.getArrivalTime();
                        String timeRaw = rawTime != null ? rawTime : "";
                        if (StringsKt.contains(timeRaw, "", true)) {
                             timeRaw = StringsKt.replace(timeRaw, "", "-", true);
                        }
                        bViewHolder.binding.valueText.setText(formattedDate + "" + timeRaw);
                    } else {
                        bViewHolder.binding.valueText.setText(formattedDate);
                    }

                    // Room name falls back to an empty string so the recycled hint view is cleared
                    // rather than left with an old name.
                    bViewHolder.binding.hintText.setText(entity.getRoomName() != null ? entity.getRoomName() : "");
                    bViewHolder.binding.keyText.setText(entity.getAmount());

                    // Chat Button
                    bViewHolder.binding.actionButton.setVisibility(entity.getChatEnabled() != null && entity.getChatEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
                    // The button is visible only when chatEnabled is true, null counting as false;
                    // the listener is set either way, since a view that is GONE takes no taps.
                    bViewHolder.binding.actionButton.setOnClickListener(v -> {
                        if (this.onChatClick != null) {
                            this.onChatClick.invoke(entity);
                        }
                    });
                    bViewHolder.binding.actionButton.setText(chatButtonText);

                    // Root Click
                    bViewHolder.binding.valueLayout.setOnClickListener(v -> {
                        // Item taps are taken on the value area rather than on the root layout,
                        // and report the entity captured at bind time.
                        if (this.onItemClick != null) {
                            this.onItemClick.invoke(entity);
                        }
                    });
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Holds the id of the first required child found missing, for the error message; every
        // failure branch below assigns it before it is used.
        int R_id_guestNameTV = R.id.guestNameTV;
        // Any view type other than the guest type gets the booking layout.
        if (viewType == GuestViewHolder.VIEW_TYPE) {
            // Inflated with attachToRoot false, so the parent supplies layout params while
            // RecyclerView adds the view itself.
            View view = layoutInflater.inflate(R.layout.select_guest_item, parent, false);
            // Each required child is looked up in a fixed order and the chain stops at the first
            // one absent, so a layout lacking a view fails here at creation instead of later
            // during binding.
            AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dateTv);
            if (dateTv != null) {
                AppCompatTextView guestNameTV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.guestNameTV);
                if (guestNameTV != null) {
                    AppCompatImageView profilePlaceHolder = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.profilePlaceHolder);
                    if (profilePlaceHolder != null) {
                        AppCompatTextView separatorDot = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.separatorDot);
                        if (separatorDot != null) {
                            AppCompatTextView statusTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.statusTv);
                            if (statusTv != null) {
                                AppCompatTextView timeTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.timeTv);
                                if (timeTv != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root element must be one.
                                    SelectGuestItemBinding cardItemBinding = new SelectGuestItemBinding((ConstraintLayout) view, dateTv, guestNameTV, profilePlaceHolder, separatorDot, statusTv, timeTv);
                                    return new GuestViewHolder(cardItemBinding);
                                }
                                R_id_guestNameTV = R.id.timeTv;
                            } else {
                                R_id_guestNameTV = R.id.statusTv;
                            }
                        } else {
                            R_id_guestNameTV = R.id.separatorDot;
                        }
                    } else {
                        R_id_guestNameTV = R.id.profilePlaceHolder;
                    }
                } else {
                    R_id_guestNameTV = R.id.guestNameTV;
                }
            } else {
                R_id_guestNameTV = R.id.dateTv;
            }
            // getResourceName turns the recorded id into its package-qualified resource name for
            // the exception message.
            String missingId = view.getResources().getResourceName(R_id_guestNameTV);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            View view = layoutInflater.inflate(R.layout.item_booking_red_partner, parent, false);
            TextView bookingAmountTV = (TextView) ViewBindings.findChildViewById(view, R.id.bookingAmountTV);
            if (bookingAmountTV != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                TextView bookingDatesTV = (TextView) ViewBindings.findChildViewById(view, R.id.bookingDatesTV);
                if (bookingDatesTV != null) {
                    TextView bookingNumberTV = (TextView) ViewBindings.findChildViewById(view, R.id.bookingNumberTV);
                    if (bookingNumberTV != null) {
                        // The view with id chatBtn becomes the action button that binding later
                        // shows, labels and wires to onChatClick.
                        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.chatBtn);
                        if (actionButton != null) {
                            TextView guestNameTV2 = (TextView) ViewBindings.findChildViewById(view, R.id.guestNameTV);
                            if (guestNameTV2 != null) {
                                TextView paymentModel = (TextView) ViewBindings.findChildViewById(view, R.id.paymentTypeTV);
                                if (paymentModel != null) {
                                    TextView roomNameTV = (TextView) ViewBindings.findChildViewById(view, R.id.roomNameTV);
                                    if (roomNameTV != null) {
                                        View sep = ViewBindings.findChildViewById(view, R.id.sep);
                                        if (sep != null) {
                                            // The same root view fills two constructor arguments
                                            // of the binding.
                                            ItemBookingRedPartnerBinding bookingItemBinding = new ItemBookingRedPartnerBinding(rootLayout, bookingAmountTV, rootLayout, bookingDatesTV, bookingNumberTV, actionButton, guestNameTV2, paymentModel, roomNameTV, sep);
                                            return new BookingViewHolder(bookingItemBinding);
                                        }
                                        R_id_guestNameTV = R.id.sep;
                                    } else {
                                        R_id_guestNameTV = R.id.roomNameTV;
                                    }
                                } else {
                                    R_id_guestNameTV = R.id.paymentTypeTV;
                                }
                            } else {
                                R_id_guestNameTV = R.id.guestNameTV;
                            }
                        } else {
                            R_id_guestNameTV = R.id.chatBtn;
                        }
                    } else {
                        R_id_guestNameTV = R.id.bookingNumberTV;
                    }
                } else {
                    R_id_guestNameTV = R.id.bookingDatesTV;
                }
            } else {
                R_id_guestNameTV = R.id.bookingAmountTV;
            }
            String missingId = view.getResources().getResourceName(R_id_guestNameTV);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public final class GuestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder sets views directly without searching the
         * hierarchy again.
         */
        public final SelectGuestItemBinding binding;
        /**
         * Returned by getItemViewType when listType is 3 and matched by the case labels in
         * onBindViewHolder and the check in onCreateViewHolder.
         */
        public static final int VIEW_TYPE = 1;
        public GuestViewHolder(SelectGuestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class BookingViewHolder extends RecyclerView.ViewHolder {
        public final ItemBookingRedPartnerBinding binding;
        /**
         * Returned by getItemViewType for every listType except 3.
         */
        public static final int VIEW_TYPE = 2;
        public BookingViewHolder(ItemBookingRedPartnerBinding binding) {
            // The binding's rootLayout becomes the item view that RecyclerView recycles and
            // measures.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    /**
     * Tells the paging library which rows are the same booking and whether a row needs rebinding
     * after new data arrives.
     */
    public static final class BookingDiffCallback extends DiffUtil.ItemCallback<BookingListItem> {
        public static final BookingDiffCallback INSTANCE = new BookingDiffCallback();
        @Override
        public boolean areItemsTheSame(BookingListItem oldItem, BookingListItem newItem) {
            // Rows count as the same item when their booking ids are equal; the comparison is
            // null-safe, so two null ids also match.
            return Intrinsics.areEqual(oldItem.getBookingId(), newItem.getBookingId());
        }
        @Override
        public boolean areContentsTheSame(BookingListItem oldItem, BookingListItem newItem) {
            // Contents are compared with the item's equals, so rows whose data did not change are
            // not rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
