/*
 * One View.OnClickListener class serves many unrelated screens. The constructor stores an action
 * code and two untyped objects. onClick switches on that code, casts target and payload to the
 * types that branch expects, and then calls back into them. The branches cover ticket taps,
 * ancillary and booking callbacks, expanding a room-type occupancy row, chart highlighting with a
 * percentage label, dialog list clicks, reloads behind a loading status frame, setting a channel's
 * push option, opening the invite-user screen and deleting a message. A code paired with the wrong
 * objects is only detected as a ClassCastException when the view is clicked.
 */
package unnamed;

import com.sendbird.uikit.model.DialogListItem;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.AncillaryItem;
import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.grow.app.data.model.response.OccupancyDetail;
import com.belmelio.grow.app.data.model.response.PaymentSummary;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.sendbird.uikit.activities.InviteUserActivity;
import com.sendbird.uikit.widgets.StatusFrameView;
import com.github.mikephil.charting.highlight.Highlight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import zendesk.support.Request;

/**
 * Shared click listener; actionType selects the behaviour and target/payload hold the values it works on.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * The object the branch acts on or reads callbacks from. Its required type depends on
     * actionType, and in case 5 it is the booking item itself rather than a holder or adapter.
     */
    public final Object target;
    /**
     * Data for the branch, such as the clicked item, chart data or a status frame helper. In case
     * 5 it carries the adapter instead, and cases 2 and 10 tolerate it being null.
     */
    public final Object payload;
    /**
     * Selects the branch in onClick. Codes 0 to 13 have dedicated cases; every other value,
     * including negatives, runs the default reload branch.
     */
    public final int actionType;

    /**
     * Stores the three values without any checks. Nothing is validated until a click casts them.
     */
    public ClickActionListener(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Ticket row: reports the request id, converted to a string, to the holder's
            // callbacks. Nothing happens when no callbacks are set.
            case 0: {
                TicketViewHolder holder = (TicketViewHolder) target;
                Request request = (Request) payload;
                TicketActionCallBacks callback = holder.callbacks;
                if (callback != null) {
                    callback.ticketTapped(String.valueOf(request.getId()));
                }
                break;
            }
            // Ancillary item: forwards the item to the adapter's Kotlin click lambda if one is
            // set. Otherwise the click is ignored.
            case 1: {
                AncillaryAdapter panel = (AncillaryAdapter) target;
                AncillaryItem item = (AncillaryItem) payload;
                Function1<? super AncillaryItem, Unit> onClick = panel.itemClickListener;
                if (onClick != null) {
                    onClick.invoke(item);
                }
                break;
            }
            // Occupancy row: tapping a collapsed row expands it and collapses whichever row was
            // expanded last, tracked through a static weak reference shared by all holders.
            // Tapping a row whose totals panel is already visible does nothing.
            case 2: {
                RoomTypeOccupancyAdapter.OccupancyViewHolder holder = (RoomTypeOccupancyAdapter.OccupancyViewHolder) target;
                RoomTypesOccupancyItem roomType = (RoomTypesOccupancyItem) payload;

                // Only VISIBLE counts as expanded, so a panel that is INVISIBLE or GONE both lead
                // to the expand path.
                boolean visible = holder.binding.totalOccupancyView.root.getVisibility() == View.VISIBLE;
                if (!visible) {
                    // Collapse the row that was expanded before, then expand this one
                    WeakReference<ItemRoomTypeOccupancyBinding> previousRef = RoomTypeOccupancyAdapter.OccupancyViewHolder.bindingRef;
                    ItemRoomTypeOccupancyBinding previous;
                    OccupancyTotals previousTotals;
                    View previousRoot;
                    if (previousRef != null && (previous = previousRef.get()) != null
                            && (previousTotals = previous.totalOccupancyView) != null) {
                        previousRoot = previousTotals.root;
                    } else {
                        previousRoot = null;
                    }
                    if (previousRoot != null) {
                        previousRoot.setVisibility(View.GONE);
                    }
                    // Reads the same static reference again to reset the old row's arrow to the
                    // down icon. This is also skipped when that binding or its toggle text is
                    // gone.
                    WeakReference<ItemRoomTypeOccupancyBinding> previousToggleRef = RoomTypeOccupancyAdapter.OccupancyViewHolder.bindingRef;
                    if (previousToggleRef != null) {
                        ItemRoomTypeOccupancyBinding previousBinding = previousToggleRef.get();
                        if (previousBinding != null) {
                            TextView previousToggle = previousBinding.toggleText;
                            if (previousToggle != null) {
                                previousToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_arrow_down, 0);
                            }
                        }
                    }
                    // Shows this row's panel and points its arrow up. Passing 0 for the other
                    // three positions leaves only the end drawable set.
                    holder.binding.totalOccupancyView.root.setVisibility(View.VISIBLE);
                    holder.binding.toggleText
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_arrow_up, 0);
                    // Records this binding as the expanded row, so the next expansion of another
                    // row can collapse it.
                    RoomTypeOccupancyAdapter.OccupancyViewHolder.bindingRef = new WeakReference<>(holder.binding);
                    // A null room type or a null count is treated as zero occupied nights, which
                    // blanks the label instead of computing a percentage.
                    int occupiedRoomNights = 0;
                    if (roomType != null) {
                        Integer occupied = roomType.getOccupiedRoomNights();
                        if (occupied != null) {
                            occupiedRoomNights = occupied;
                        }
                    }
                    if (occupiedRoomNights > 0) {
                        Float percentage = null;
                        if (roomType != null) {
                            Integer availableInventory = roomType.getAvailableInventory();
                            if (availableInventory != null) {
                                // Available inventory goes first to percentOf and occupied nights
                                // second. With null inventory the percentage stays null, and
                                // setOneDecimalPercent receives null.
                                percentage = ViewTextHelper.percentOf(availableInventory, occupiedRoomNights);
                            }
                        }
                        TextView percentageView = holder.binding.totalOccupancyView.totalOccupancyPercentageTV;
                        ViewTextHelper.setOneDecimalPercent(percentageView, percentage);
                    } else {
                        // Zero or negative occupied nights clear the text rather than showing a
                        // percentage.
                        holder.binding.totalOccupancyView.totalOccupancyPercentageTV.setText("");
                    }
                }
                break;
            }
            case 3: {
                GrossRevenueFragment fragment = (GrossRevenueFragment) target;
                PaymentSummary paymentSummary = (PaymentSummary) payload;
                // Selects the entry at x 1.0, y 0.0 in data set 0. Passing false to highlightValue
                // keeps the chart's value-selected listener from being called.
                Highlight highlight = new Highlight(1.0F, 0.0F, 0);
                FragmentGrossRevenueBinding binding = fragment.fragmentGrossRevenueBinding;
                binding.pcPaymentSummary.highlightValue(highlight, false);
                Double pahPercent = paymentSummary.getPah_percent();
                // A null percentage shows as 0.0%. The double is concatenated without rounding, so
                // 12.5 shows as "12.5%".
                double paymentValue = pahPercent != null ? pahPercent.doubleValue() : 0.0;
                binding = fragment.fragmentGrossRevenueBinding;
                binding.percentText.setText(paymentValue + "%");
                break;
            }
            // Occupancy chart: silently highlights the entry at x 0.0 in data set 0 of the status
            // chart, then fills the percentage label from the occupancy detail.
            case 4: {
                OccupancyFragment fragment = (OccupancyFragment) target;
                OccupancyDetail occupancyDetail = (OccupancyDetail) payload;
                Highlight highlight = new Highlight(0.0F, 0.0F, 0);
                ChartScreenBinding binding = fragment.binding;
                binding.totalOccupancyView.occupancyStatusChart.highlightValue(highlight, false);

                // Null occupied nights count as zero, and zero or less blanks the label.
                int occupiedRoomNights = 0;
                Integer occupied = occupancyDetail.getOccupiedRoomNights();
                if (occupied != null) {
                    occupiedRoomNights = occupied;
                }
                if (occupiedRoomNights > 0) {
                    Integer totalRooms = occupancyDetail.getTotalRooms();
                    // Total rooms is the first argument to percentOf. A null total leaves the
                    // percentage null, which is then handed to setOneDecimalPercent.
                    Float percentage = totalRooms != null
                            ? Float.valueOf(ViewTextHelper.percentOf(totalRooms.intValue(), Integer.valueOf(occupiedRoomNights)))
                            : null;
                    ChartScreenBinding currentBinding = fragment.binding;
                    TextView percentageView = currentBinding.totalOccupancyView.totalOccupancyPercentageTV;
                    ViewTextHelper.setOneDecimalPercent(percentageView, percentage);
                } else {
                    ChartScreenBinding currentBinding = fragment.binding;
                    currentBinding.totalOccupancyView.totalOccupancyPercentageTV.setText("");
                }
                break;
            }
            // Booking row: a null chatEnabled does nothing, false calls the adapter's refresh
            // callback, and true passes the item to its chat callback. Each callback is skipped
            // when it is not set.
            case 5: {
                BookingListItem item = (BookingListItem) target;
                BookingListAdapter adapter = (BookingListAdapter) payload;
                Boolean chatEnabled = item.getChatEnabled();
                if (chatEnabled != null) {
                    if (!chatEnabled) {
                        Function0<Unit> onRefresh = adapter.onRefresh;
                        if (onRefresh != null) {
                            onRefresh.invoke();
                        }
                    } else {
                        Function1<? super BookingListItem, Unit> onChatClick = adapter.onChatClick;
                        if (onChatClick != null) {
                            onChatClick.invoke(item);
                        }
                    }
                }
                break;
            }
            // Dialog list row: clicks on disabled items are ignored. Otherwise the listener gets
            // the root view, the holder's current adapter position and the item.
            case 6: {
                DialogListAdapter.ItemViewHolder holder = (DialogListAdapter.ItemViewHolder) target;
                DialogListItem listItem = (DialogListItem) payload;
                OnItemClickListener<DialogListItem> itemClickListener = holder.itemClickListener;
                if (itemClickListener != null && !listItem.isDisabled()) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is no longer bound, so the listener can receive -1.
                    itemClickListener.onItemClick(holder.binding.getRoot(), holder.getBindingAdapterPosition(), listItem);
                }
                break;
            }
            // Cases 7, 9, 11, 12 and the default share one pattern: put the status frame into
            // LOADING when it exists, then call reload on the target. The reload runs even when
            // the frame is null.
            case 7: {
                ReloadableFragment fragment = (FlagHost) target;
                StatusFrameHelper component = (StatusFrameHelper) payload;
                StatusFrameView statusFrame = component.statusFrameView;
                if (statusFrame != null) {
                    statusFrame.setStatus(StatusFrameView.Status.LOADING);
                }
                fragment.reload();
                break;
            }
            // Asks the host to set this channel's push trigger option to ALL.
            case 8: {
                InviteHost activity = (InviteHost) target;
                GroupChannel channel = (GroupChannel) payload;
                activity.toggleNotification(channel, GroupChannel.PushTriggerOption.ALL);
                break;
            }
            case 9: {
                CreateChannelFragment fragment = (CreateChannelFragment) target;
                StatusFrameHelper component = (StatusFrameHelper) payload;
                StatusFrameView statusFrame = component.statusFrameView;
                if (statusFrame != null) {
                    statusFrame.setStatus(StatusFrameView.Status.LOADING);
                }
                fragment.reload();
                break;
            }
            // Opens the invite-user screen for the channel, but only while the fragment is alive,
            // attached to a context and given a non-null channel. Otherwise the click is silently
            // dropped.
            case 10: {
                MemberListFragment fragment = (MemberListFragment) target;
                BaseChannel channel = (GroupChannel) payload;
                if (fragment.isFragmentAlive() && fragment.getContext() != null && channel != null) {
                    Context context = fragment.getContext();
                    String channelUrl = channel.url;
                    Intent intent = new Intent(context, InviteUserActivity.class);
                    // The extra key is a plain string literal, so it has to stay equal to the key
                    // the invite screen reads.
                    intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                    fragment.startActivity(intent);
                }
                break;
            }
            case 11: {
                MemberListFragment fragment = (MemberListFragment) target;
                StatusFrameHelper component = (StatusFrameHelper) payload;
                StatusFrameView statusFrame = component.statusFrameView;
                if (statusFrame != null) {
                    statusFrame.setStatus(StatusFrameView.Status.LOADING);
                }
                fragment.reload();
                break;
            }
            case 12: {
                ReloadableFragment fragment = (SessionEventsHolder) target;
                StatusFrameHelper component = (StatusFrameHelper) payload;
                StatusFrameView statusFrame = component.statusFrameView;
                if (statusFrame != null) {
                    statusFrame.setStatus(StatusFrameView.Status.LOADING);
                }
                fragment.reload();
                break;
            }
            // Logs a debug "delete" event, then asks the target to delete the message. There is no
            // confirmation step in this branch.
            case 13: {
                MenuRowHandler fragment = (MenuRowHandler) target;
                BaseMessage message = (BaseMessage) payload;
                Analytics.debug("delete");
                fragment.deleteMessage(message);
                break;
            }
            // Any code not matched above, including negatives and values over 13, lands here. It
            // expects a StatusRetryFragment target and a StatusFrameHelper payload.
            default: {
                ReloadableFragment fragment = (StatusRetryFragment) target;
                StatusFrameHelper component = (StatusFrameHelper) payload;
                StatusFrameView statusFrame = component.statusFrameView;
                if (statusFrame != null) {
                    statusFrame.setStatus(StatusFrameView.Status.LOADING);
                }
                fragment.reload();
                break;
            }
        }
    }
}
