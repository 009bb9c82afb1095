/*
 * One View.OnClickListener serves many unrelated click handlers in chat, booking, campaign and
 * occupancy screens. The constructor captures two objects and an integer kind. On each click,
 * onClick switches on kind, casts the two objects to the types that branch expects and runs its
 * action. Actions include invoking adapter callbacks, opening activities, reloading screens behind
 * a loading status, updating an edited message and dismissing dialogs or snackbars. The caller
 * must pair each kind with objects of the matching types. A mismatch only fails at click time,
 * with a ClassCastException.
 */
package unnamed;

import com.github.mikephil.charting.highlight.Highlight;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.grow.app.data.model.response.GrowCampaigns;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.belmelio.grow.app.data.model.response.WhatsNewData;
import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.activities.OpenChannelSettingsActivity;
import com.sendbird.uikit.activities.ParticipantListActivity;
import com.sendbird.uikit.internal.ui.reactions.DialogView;
import androidx.appcompat.app.AppCompatDialog;
import com.sendbird.uikit.widgets.MentionEditText;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;

/**
 * Shared click listener; {@code kind} selects which handler the two captured objects belong to.
 */
public final class ChatClickListener implements View.OnClickListener {
    /**
     * Values 0 to 13 pick a named case. Any other value falls to the default branch, which
     * dismisses an AppCompatDialog.
     */
    public final int kind;
    /**
     * Typed per case by casting. The kind passed alongside decides which type it must be.
     */
    public final Object first;
    public final Object second;

    public ChatClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Defaults to 0. Cases 2 and 4 use it as the campaign id and case 3 as the vacant count
        // when the value is missing.
        int i = 0;
        // Cases 8, 11 and 12 share this status and show it before they reload.
        StatusFrameView.Status statusType = StatusFrameView.Status.LOADING;

        switch (this.kind) {
            case 0:
                BaseTransientBottomBar snackbar = (Snackbar) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                // getClass() throws a NullPointerException on a null snackbar before the listener
                // runs. The listener runs first, and the snackbar is dismissed after it.
                snackbar.getClass();
                listener.onClick(view);
                snackbar.dismiss();
                return;
            case 1:
                BookingListAdapter2 dataBookingAdapter = (BookingListAdapter2) this.first;
                BookingListItem item = (BookingListItem) this.second;
                int bookingTypeId = BookingListAdapter2.BookingViewHolder.VIEW_TYPE;
                Intrinsics.requireNonNullParam(dataBookingAdapter, "this$0");
                Intrinsics.requireNonNullParam(item, "$item");
                // The callback is optional. When it is null, the click does nothing.
                Function1 itemCallback = dataBookingAdapter.onBookingClick;
                if (itemCallback != null) {
                    itemCallback.invoke(item);
                    return;
                }
                return;
            case 2:
                CampaignAdapter campaignAdapter = (CampaignAdapter) this.first;
                GrowCampaigns model = (GrowCampaigns) this.second;
                Intrinsics.requireNonNullParam(campaignAdapter, "this$0");
                // The tapped view is disabled and a ViewEnabler2 is posted to run 500 ms later.
                // Until the view is enabled again, further taps on it produce no click.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler2(view, 3), 500L);
                }
                CampaignSelectionHandler selectionHandler = campaignAdapter.selectionHandler;
                // A null model or a null campaign id still reaches the handler, as id 0.
                if (model != null) {
                    Integer growCampaignID = model.getGrowCampaignID();
                    if (growCampaignID != null) {
                        i = growCampaignID.intValue();
                    }
                }
                selectionHandler.onCampaignSelected(i);
                return;
            case 3:
                RoomTypeOccupancyAdapter.OccupancyViewHolder occupancyHolder = (RoomTypeOccupancyAdapter.OccupancyViewHolder) this.first;
                RoomTypesOccupancyItem roomType = (RoomTypesOccupancyItem) this.second;
                RoomTypeOccupancyAdapter.OccupancyViewHolder occupancyViewHolder = RoomTypeOccupancyAdapter.OccupancyViewHolder.companion;
                Intrinsics.requireNonNullParam(occupancyHolder, "this$0");
                // Highlights x = 1 in data set 0 of the occupancy chart. The false argument keeps
                // the chart's selection listener from being called.
                Highlight highlightEntry = new Highlight(1.0f, 0.0f, 0);
                occupancyHolder.binding.totalOccupancyView.occupancyStatusChart.highlightValue(highlightEntry, false);
                if (roomType != null) {
                    Integer vacant = roomType.getVacant();
                    if (vacant != null) {
                        i = vacant.intValue();
                    }
                }
                // Only a positive vacant count gets a computed percentage. Zero, a negative count
                // or a missing count shows "0%".
                if (i > 0) {
                    Integer availableInventory;
                    Float occupancyRatio;
                    if (roomType != null && (availableInventory = roomType.getAvailableInventory()) != null) {
                        // When the available inventory is missing, the ratio stays null and is
                        // handed to setOneDecimalPercent as null.
                        occupancyRatio = ViewTextHelper.percentOf(i, availableInventory);
                    } else {
                        occupancyRatio = null;
                    }
                    TextView totalOccupancyPercentageTV = occupancyHolder.binding.totalOccupancyView.totalOccupancyPercentageTV;
                    Intrinsics.checkNotNullExpressionValue(totalOccupancyPercentageTV, "binding.totalOccupancyVi…otalOccupancyPercentageTV");
                    ViewTextHelper.setOneDecimalPercent(totalOccupancyPercentageTV, occupancyRatio);
                    return;
                }
                occupancyHolder.binding.totalOccupancyView.totalOccupancyPercentageTV.setText("0%");
                return;
            case 4:
                WhatsNewAdapter whatsNewAdapter = (WhatsNewAdapter) this.first;
                WhatsNewData whatsNewData = (WhatsNewData) this.second;
                Intrinsics.requireNonNullParam(whatsNewAdapter, "this$0");
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler2(view, 5), 500L);
                }
                CampaignSelectionHandler selectionHandler2 = whatsNewAdapter.selectionHandler;
                // Unlike case 2, the item is dereferenced without a null check, so it must not be
                // null here.
                Integer growCampaignId = whatsNewData.getGrowCampaignId();
                if (growCampaignId != null) {
                    i = growCampaignId.intValue();
                }
                selectionHandler2.onCampaignSelected(i);
                return;
            case 5:
                BookingListAdapter bookingAdapter = (BookingListAdapter) this.first;
                BookingListItem item2 = (BookingListItem) this.second;
                int bookingTypeId2 = BookingListAdapter.BookingViewHolder.VIEW_TYPE;
                Intrinsics.requireNonNullParam(bookingAdapter, "this$0");
                Intrinsics.requireNonNullParam(item2, "$item");
                // Same as case 1, but this adapter's callback field is onItemClick.
                Function1 itemCallback2 = bookingAdapter.onItemClick;
                if (itemCallback2 != null) {
                    itemCallback2.invoke(item2);
                    return;
                }
                return;
            case 6:
                EmojiReactionAdapter reactionAdapter = (EmojiReactionAdapter) this.first;
                ViewHolderBase holder = (ViewHolderBase) this.second;
                reactionAdapter.getClass();
                // A position of -1 means the holder has no current adapter position, so the click
                // is ignored.
                if (holder.getBindingAdapterPosition() != -1) {
                    View.OnClickListener onClickListener = reactionAdapter.clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                OpenChannelListAdapter channelAdapter = (OpenChannelListAdapter) this.first;
                ViewHolderBase holder2 = (ViewHolderBase) this.second;
                channelAdapter.getClass();
                // The position is read once and used both as the index passed on and to fetch the
                // item.
                final int bindingAdapterPosition = holder2.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    OnItemClickListener<OpenChannel> itemClickListener = channelAdapter.clickListener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, bindingAdapterPosition, channelAdapter.getItem(bindingAdapterPosition));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ReloadableFragment reloadableFragment = (ReloadableFragment) this.first;
                StatusFrameHelper statusFrameHelper = (StatusFrameHelper) this.second;
                reloadableFragment.getClass();
                // The frame switches to LOADING before reload() runs. A missing status view is
                // skipped, but the reload still happens.
                StatusFrameView statusFrameView = statusFrameHelper.statusFrameView;
                if (statusFrameView != null) {
                    statusFrameView.setStatus(statusType);
                }
                reloadableFragment.reload();
                return;
            case 9:
                ChannelMessageFragment messageFragment = (ChannelMessageFragment) this.first;
                MessageInputComponent inputComponent = (MessageInputComponent) this.second;
                messageFragment.getClass();
                EditText editText = inputComponent.getEditText();
                // An update is sent only when the input has non-empty text and a target message
                // exists. With no target, only a warning is logged.
                if (editText != null && !android.text.TextUtils.isEmpty(editText.getText())) {
                    if (messageFragment.targetMessage != null) {
                        UserMessageUpdateParams userMessageParams = new UserMessageUpdateParams(editText.getText().toString());
                        // A mention-aware input adds its mention template and mentioned users to
                        // the update parameters. A plain EditText sends only the text.
                        if (editText instanceof MentionEditText) {
                            MentionEditText mentionEditText = (MentionEditText) editText;
                            List<User2> targetUsers = mentionEditText.getMentionedUsers();
                            CharSequence mentionedMessageTemplate = mentionEditText.getMentionedTemplate();
                            LogHelper.logFormatted("++ mentioned template text=%s", mentionedMessageTemplate);
                            userMessageParams.setMentionedMessageTemplate(mentionedMessageTemplate.toString());
                            userMessageParams.setMentionedUsers(targetUsers);
                        }
                        long messageId = messageFragment.targetMessage.messageId;
                        ((ItemActionDelegate) messageFragment.viewModel).updateUserMessage(messageId, userMessageParams, new UpdateActionListener(messageFragment));
                    } else {
                        LogHelper.logWarn("Target message for update is missing");
                    }
                }
                // The input returns to DEFAULT mode on every path, including empty text and a
                // missing target message.
                MessageInputView.Mode inputMode = MessageInputView.Mode.DEFAULT;
                MessageInputView messageInputView = inputComponent.messageInputView;
                if (messageInputView != null) {
                    messageInputView.setInputMode(inputMode);
                }
                return;
            case 10:
                HostFragment hostFragment = (HostFragment) this.first;
                OpenChannel channel = (OpenChannel) this.second;
                // Checked first because requireContext() throws an IllegalStateException when the
                // fragment is not attached.
                if (hostFragment.isFragmentAlive()) {
                    // Operators open the channel settings, everyone else the participant list.
                    if (channel.isOperator(SendbirdChat.getCurrentUser())) {
                        Context context = hostFragment.requireContext();
                        String channelUrl = channel.url;
                        Intent intent = new Intent(context, OpenChannelSettingsActivity.class);
                        // Both activities receive the channel URL under the same "KEY_CHANNEL_URL"
                        // extra.
                        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                        hostFragment.startActivity(intent);
                        return;
                    } else {
                        Context context = hostFragment.requireContext();
                        String channelUrl = channel.url;
                        Intent intent = new Intent(context, ParticipantListActivity.class);
                        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                        hostFragment.startActivity(intent);
                        return;
                    }
                }
                return;
            case 11:
                FlagViewModel flagViewModel = (FlagViewModel) this.first;
                StatusFrameHelper statusFrameHelper2 = (StatusFrameHelper) this.second;
                flagViewModel.getClass();
                StatusFrameView statusFrameView2 = statusFrameHelper2.statusFrameView;
                if (statusFrameView2 != null) {
                    statusFrameView2.setStatus(statusType);
                }
                flagViewModel.reload();
                return;
            case 12:
                PresenterHost presenterHost = (PresenterHost) this.first;
                StatusFrameHelper statusFrameHelper3 = (StatusFrameHelper) this.second;
                presenterHost.getClass();
                StatusFrameView statusFrameView3 = statusFrameHelper3.statusFrameView;
                if (statusFrameView3 != null) {
                    statusFrameView3.setStatus(statusType);
                }
                presenterHost.reload();
                return;
            case 13:
                // A dialog button: the dialog's own click listener runs, if it has one.
                DialogView dialogView = (DialogView) this.first;
                View.OnClickListener buttonListener = (View.OnClickListener) this.second;
                if (buttonListener != null) {
                    buttonListener.onClick(view);
                }
                return;
            default:
                AppCompatDialog dialog = (AppCompatDialog) this.first;
                View.OnClickListener onClickListener2 = (View.OnClickListener) this.second;
                // Here the dialog is dismissed before the optional listener runs, the reverse of
                // the snackbar order in case 0.
                dialog.dismiss();
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
        }
    }
}
