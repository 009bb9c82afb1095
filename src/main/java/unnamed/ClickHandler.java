/*
 * Routes a view click to one of several unrelated actions chosen by kind, which is fixed at
 * construction together with owner and arg. Each branch casts owner and arg to the types that kind
 * expects, so pairing a kind with the wrong objects fails with ClassCastException only when the
 * view is clicked. Kinds 0 to 10 have their own branches, and any other value falls through to
 * opening the link preview URL of a chat message.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.github.mikephil.charting.highlight.Highlight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.sendbird.uikit.activities.ChannelSettingsActivity;
import com.sendbird.uikit.activities.RegisterOperatorActivity;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;
import com.sendbird.uikit.widgets.StatusFrameView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object arg;
    public final Object owner;

    /**
     * Argument order differs from field order: owner comes first, then arg, then kind.
     */
    public ClickHandler(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by kinds 5, 7, 8 and 10, which each show the loading state on their status frame
        // before asking their fragment to reload.
        StatusFrameView.Status loading = StatusFrameView.Status.LOADING;
        switch (this.kind) {
            case 0:
                ((RoomTypeClickListener) this.owner).onRoomTypeClick((RoomTypesOccupancyItem) this.arg);
                return;
            // Highlights the chart entry at x 2 in data set 0 without notifying the chart's
            // selection listener, then shows the closed-out share in the percentage label.
            case 1:
                RoomTypeOccupancyAdapter.OccupancyViewHolder occupancyViewHolder = (RoomTypeOccupancyAdapter.OccupancyViewHolder) this.owner;
                RoomTypesOccupancyItem roomTypesOccupancyItem = (RoomTypesOccupancyItem) this.arg;
                int closedOutCount = 0;
                Highlight indicatorStyle = new Highlight(2.0F, 0.0F, 0);
                occupancyViewHolder.binding.totalOccupancyView.occupancyStatusChart.highlightValue(indicatorStyle, false);
                // A null item or a null closed-out count both count as zero, which skips the
                // percentage calculation and shows "0%".
                if (roomTypesOccupancyItem != null) {
                    Integer closedOutRooms = roomTypesOccupancyItem.getClosedOutRooms();
                    if (closedOutRooms != null) {
                        closedOutCount = closedOutRooms;
                    }
                }
                if (closedOutCount > 0) {
                    Integer availableInventory;
                    Float percentage;
                    // With no available-inventory figure the percentage passed on is null, and
                    // what the label shows then is left to setOneDecimalPercent.
                    if (roomTypesOccupancyItem != null && (availableInventory = roomTypesOccupancyItem.getAvailableInventory()) != null) {
                        percentage = ViewTextHelper.percentOf(availableInventory, closedOutCount);
                    } else {
                        percentage = null;
                    }
                    TextView percentageView = occupancyViewHolder.binding.totalOccupancyView.totalOccupancyPercentageTV;
                    ViewTextHelper.setOneDecimalPercent(percentageView, percentage);
                } else {
                    occupancyViewHolder.binding.totalOccupancyView.totalOccupancyPercentageTV.setText("0%");
                }
                return;
            case 2:
                BookingListAdapter bookingListAdapter = (BookingListAdapter) this.owner;
                BookingListItem bookingListItem = (BookingListItem) this.arg;
                // With no listener set, the click is ignored.
                Function1<? super BookingListItem, Unit> onItemClick = bookingListAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(bookingListItem);
                }
                return;
            case 3:
                EmojiReactionListAdapter emojiReactionAdapter = (EmojiReactionListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ViewHolderBase) this.arg;
                // A position of -1 means the holder no longer has an adapter position, so the
                // click is dropped; a position with no reaction reports an empty key instead.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1 && emojiReactionAdapter.itemClickListener != null) {
                    Reaction reaction = emojiReactionAdapter.getReaction(bindingAdapterPosition);
                    emojiReactionAdapter.itemClickListener.onItemClick(view, bindingAdapterPosition, reaction != null ? reaction.key : "");
                }
                return;
            case 4:
                // Opens channel settings for the clicked group channel, started from the presenter
                // fragment's own context.
                Fragment bookingMenuPresenter = (BookingMenuPresenter) this.owner;
                BaseChannel channel = (GroupChannel) this.arg;
                // A null channel makes the click a no-op, and requireContext throws if the
                // fragment is not attached.
                if (channel != null) {
                    Context context = bookingMenuPresenter.requireContext();
                    String channelUrl = channel.url;
                    Intent intent = new Intent(context, ChannelSettingsActivity.class);
                    intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                    bookingMenuPresenter.startActivity(intent);
                }
                return;
            case 5:
                ReloadableFragment statusFragment = (StatusFragment) this.owner;
                StatusFrameHelper statusFrameHelper = (StatusFrameHelper) this.arg;
                StatusFrameView statusFrameView = statusFrameHelper.statusFrameView;
                if (statusFrameView != null) {
                    statusFrameView.setStatus(loading);
                }
                // Reload runs even when the status frame is null, so only the visual loading state
                // is optional.
                statusFragment.reload();
                return;
            case 6:
                InviteHost inviteHost = (InviteHost) this.owner;
                GroupChannel groupChannel2 = (GroupChannel) this.arg;
                // Toggles notifications: any trigger option other than OFF switches to OFF, and
                // OFF switches to ALL.
                inviteHost.toggleNotification(groupChannel2, groupChannel2.myPushTriggerOption != GroupChannel.PushTriggerOption.OFF ? GroupChannel.PushTriggerOption.OFF : GroupChannel.PushTriggerOption.ALL);
                return;
            case 7:
                ReloadableFragment emptyStatusFragment = (EmptyStatusFragment) this.owner;
                StatusFrameHelper statusFrameHelper2 = (StatusFrameHelper) this.arg;
                StatusFrameView statusFrameView2 = statusFrameHelper2.statusFrameView;
                if (statusFrameView2 != null) {
                    statusFrameView2.setStatus(loading);
                }
                emptyStatusFragment.reload();
                return;
            case 8:
                ReloadableFragment errorStatusFragment = (ErrorStatusFragment) this.owner;
                StatusFrameHelper statusFrameHelper3 = (StatusFrameHelper) this.arg;
                StatusFrameView statusFrameView3 = statusFrameHelper3.statusFrameView;
                if (statusFrameView3 != null) {
                    statusFrameView3.setStatus(loading);
                }
                errorStatusFragment.reload();
                return;
            case 9:
                OperatorListFragment operatorListFragment = (OperatorListFragment) this.owner;
                BaseChannel channel2 = (GroupChannel) this.arg;
                // All three checks must pass, so a detached fragment, a missing context or a null
                // channel makes the click do nothing.
                if (operatorListFragment.isFragmentAlive() && operatorListFragment.getContext() != null && channel2 != null) {
                    Context context2 = operatorListFragment.getContext();
                    String channelUrl2 = channel2.url;
                    Intent intent2 = new Intent(context2, RegisterOperatorActivity.class);
                    intent2.putExtra("KEY_CHANNEL_URL", channelUrl2);
                    operatorListFragment.startActivity(intent2);
                }
                return;
            // Same pattern as kinds 5, 7 and 8, with a different fragment type.
            case 10:
                ReloadableFragment retryStatusFragment = (RetryStatusFragment) this.owner;
                StatusFrameHelper statusFrameHelper4 = (StatusFrameHelper) this.arg;
                StatusFrameView statusFrameView4 = statusFrameHelper4.statusFrameView;
                if (statusFrameView4 != null) {
                    statusFrameView4.setStatus(loading);
                }
                retryStatusFragment.reload();
                return;
            default:
                BaseMessage chatMessage = (BaseMessage) this.owner;
                FrameLayout openChannelUserMessageView = (OpenChannelUserMessageView) this.arg;
                // Missing link metadata or a null URL leaves the click unhandled.
                OGMetaData pushOption = chatMessage.ogMetaData;
                if (pushOption != null) {
                    String url = pushOption.url;
                    if (url != null) {
                        Intent intentCreate = IntentFactory.getWebViewerIntent(url);
                        // If no app can handle the web viewer intent, the error goes to Analytics
                        // instead of escaping the click handler.
                        try {
                            openChannelUserMessageView.getContext().startActivity(intentCreate);
                        } catch (ActivityNotFoundException e) {
                            Analytics.error(e);
                        }
                    }
                }
                return;
        }
    }
}
