/*
 * Routes clicks from many unrelated screens through one listener class: choosing a review status,
 * forwarding an occupancy row, highlighting chart entries with percent labels, deleting, editing
 * or sending chat messages, switching push notifications to mentions only, reloading status
 * screens, and dismissing dialogs. The target and argument fixed at construction are cast to the
 * types the chosen branch expects. A caller that pairs a caseId with the wrong object types gets a
 * ClassCastException only when the view is clicked. No state is kept between clicks beyond the
 * three final fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmelio.grow.app.data.model.response.OccupancyDetail;
import com.belmelio.grow.app.data.model.response.PaymentSummary;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.sendbird.android.params.UserMessageCreateParams;
import com.github.mikephil.charting.highlight.Highlight;
import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.widgets.MentionEditText;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;
import java.util.Objects;

// Shared click listener; caseId selects which action runs with target and argument.
public final class MultiActionClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 9 pick a named branch. Any other value, negative ones included, runs the
     * dialog-dismiss default branch.
     */
    public final int caseId;
    /**
     * Receiver of the action (adapter, fragment, presenter, callback or dialog), cast per branch.
     */
    public final java.lang.Object target;
    /**
     * Data the action works on. It may be null only in branches that check for it, such as case 2
     * and the default branch.
     */
    public final java.lang.Object argument;

    /**
     * Parameter order is target, argument, caseId, which differs from the field order.
     */
    public MultiActionClickListener(java.lang.Object obj, java.lang.Object obj2, int i) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Resolved once up front. Cases 7 and 9 use LOADING, and cases 5 and 8 use DEFAULT to
        // reset the input bar.
        StatusFrameView.Status loadingStatus = StatusFrameView.Status.LOADING;
        MessageInputView.Mode defaultMode = MessageInputView.Mode.DEFAULT;
        int i = this.caseId;
        // Stays null when case 8 finds no input view, so the send is skipped.
        EditText editText = null;
        switch (i) {
            case 0:
                ReviewStatusAdapter reviewStatusAdapter = (ReviewStatusAdapter) this.target;
                ReviewStatusAdapter.ReviewStatusViewHolder reviewStatusViewHolder = (ReviewStatusAdapter.ReviewStatusViewHolder) this.argument;
                Intrinsics.requireNonNullParam(reviewStatusAdapter, "this$0");
                Intrinsics.requireNonNullParam(reviewStatusViewHolder, "$holder");
                // The selection is stored as the radio button's label text, not as a position.
                // notifyDataSetChanged rebinds every row against the new value.
                reviewStatusAdapter.selectedValue = ((RadioButton) reviewStatusViewHolder.binding.reviewStatusRB).getText().toString();
                reviewStatusAdapter.notifyDataSetChanged();
                return;
            case 1:
                ResultCallback14 resultCallback14 = (ResultCallback14) this.target;
                RoomTypesOccupancyItem roomTypesOccupancyItem = (RoomTypesOccupancyItem) this.argument;
                RoomTypeOccupancyAdapter.OccupancyViewHolder occupancyViewHolder = RoomTypeOccupancyAdapter.OccupancyViewHolder.INSTANCE;
                // Hands the clicked row's item to the callback unchanged.
                resultCallback14.onResult(roomTypesOccupancyItem);
                return;
            case 2:
                MonthlyGrossRevenueFragment monthlyGrossRevenueFragment = (MonthlyGrossRevenueFragment) this.target;
                PaymentSummary paymentSummary = (PaymentSummary) this.argument;
                int defaultIndex = MonthlyGrossRevenueFragment.DEFAULT_INDEX3;
                Intrinsics.requireNonNullParam(monthlyGrossRevenueFragment, "this$0");
                // Selects the entry at x 1.0 in data set 0. Passing false means the chart's
                // value-selected listener is not notified of this programmatic highlight.
                monthlyGrossRevenueFragment.monthlyGrossRevenueBinding.chart.highlightValue(new Highlight(1.0f, 0.0f, 0), false);
                // A null summary or null percent both fall back to 0.0. Double concatenation then
                // gives, for example, "0.0%" or "42.5%".
                Double pahPercent = paymentSummary != null ? paymentSummary.getPah_percent() : null;
                double pah_percent = pahPercent != null ? pahPercent : 0.0d;
                monthlyGrossRevenueFragment.monthlyGrossRevenueBinding.percentText.setText(pah_percent + "%");
                return;
            case 3:
                OccupancyFragment occupancyFragment = (OccupancyFragment) this.target;
                OccupancyDetail occupancyDetail = (OccupancyDetail) this.argument;
                int defaultPosition = OccupancyFragment.DEFAULT_POSITION;
                Intrinsics.requireNonNullParam(occupancyFragment, "this$0");
                Intrinsics.requireNonNullParam(occupancyDetail, "$occupancyDetail");
                occupancyFragment.binding.totalOccupancyView.occupancyStatusChart.highlightValue(new Highlight(1.0f, 0.0f, 0), false);
                // A missing vacant count is treated as 0. It then takes the literal "0%" path
                // below, as does any non-positive count.
                Integer vacant = occupancyDetail.getVacant();
                if (vacant == null) {
                    vacant = 0;
                }
                if (vacant.intValue() > 0) {
                    Integer totalRooms = occupancyDetail.getTotalRooms();
                    // The percentage comes from total rooms and vacant rooms only when the total
                    // is present. Otherwise null is passed on to the formatter.
                    Float f = totalRooms != null ? Float.valueOf(ViewTextHelper.percentOf(totalRooms.intValue(), vacant)) : null;
                    TextView textView = occupancyFragment.binding.totalOccupancyView.totalOccupancyPercentageTV;
                    Intrinsics.requireNonNullMessage(textView, "binding.totalOccupancyVi\u2026otalOccupancyPercentageTV");
                    ViewTextHelper.setOneDecimalPercent(textView, f);
                    return;
                }
                occupancyFragment.binding.totalOccupancyView.totalOccupancyPercentageTV.setText("0%");
                return;
            case 4:
                MenuRowHandler menuRowHandler = (MenuRowHandler) this.target;
                BaseMessage chatMessage = (BaseMessage) this.argument;
                Objects.requireNonNull(menuRowHandler);
                Analytics.debug("delete");
                ((ItemActionDelegate) menuRowHandler.actionDelegate).deleteMessage(chatMessage, new MenuRowAction(menuRowHandler, 3));
                return;
            case 5:
                BookingMenuPresenter bookingMenuPresenter = (BookingMenuPresenter) this.target;
                InputBarConfig inputBarWrapper = (InputBarConfig) this.argument;
                int presenterMarker = BookingMenuPresenter.INIT_MARKER;
                Objects.requireNonNull(bookingMenuPresenter);
                EditText inputEditText = inputBarWrapper.getInputEditText();
                // An edit happens only when the field has text and a message was chosen for
                // editing. Whatever the outcome, the input bar is reset to DEFAULT mode below.
                if (inputEditText != null && !MiscUtils.isNullOrEmpty(inputEditText.getText())) {
                    if (bookingMenuPresenter.targetMessage != null) {
                        UserMessageUpdateParams userMessageUpdateParams = new UserMessageUpdateParams(inputEditText.getText().toString());
                        // Only a MentionEditText carries mention data. A plain field sends the
                        // text alone.
                        if (inputEditText instanceof MentionEditText) {
                            MentionEditText mentionEditText = (MentionEditText) inputEditText;
                            List<User2> mentionedUsers = mentionEditText.getMentionedUsers();
                            CharSequence mentionedTemplate = mentionEditText.getMentionedTemplate();
                            Analytics.traceFormat("++ mentioned template text=%s", mentionedTemplate);
                            userMessageUpdateParams.setMentionedMessageTemplate(mentionedTemplate.toString());
                            userMessageUpdateParams.setMentionedUsers(mentionedUsers);
                        }
                        // The update is keyed by the target message's id. The new content comes
                        // entirely from the params built above.
                        long j = bookingMenuPresenter.targetMessage.messageId;
                        SendbirdUIKitAdapter tag = UiKitInitializer.config;
                        ((ItemActionDelegate) bookingMenuPresenter.actionDelegate).updateMessage(j, userMessageUpdateParams, new MainPresenter(bookingMenuPresenter));
                    } else {
                        Analytics.trace("Target message for update is missing");
                    }
                }
                MessageInputView messageInputView = inputBarWrapper.inputView;
                if (messageInputView != null) {
                    messageInputView.setInputMode(defaultMode);
                }
                return;
            case 6:
                InviteHost componentHelperInviteHost = (InviteHost) this.target;
                GroupChannel chatChannel = (GroupChannel) this.argument;
                Objects.requireNonNull(componentHelperInviteHost);
                // Sets the channel's push trigger so that only mentions notify.
                componentHelperInviteHost.toggleNotification(chatChannel, GroupChannel.PushTriggerOption.MENTION_ONLY);
                return;
            case 7:
                StatusFragment statusFragment = (StatusFragment) this.target;
                StatusFrameHelper statusFrameHelper = (StatusFrameHelper) this.argument;
                Objects.requireNonNull(statusFragment);
                StatusFrameView statusFrameView = statusFrameHelper.statusFrameView;
                if (statusFrameView != null) {
                    // Shows the loading state before refresh so the frame reflects the reload
                    // while it runs. A missing frame view is skipped.
                    statusFrameView.setStatus(loadingStatus);
                }
                statusFragment.refresh();
                return;
            case 8:
                HostFragment hostFragment = (HostFragment) this.target;
                InputBarConfig inputBarConfig = (InputBarConfig) this.argument;
                Objects.requireNonNull(hostFragment);
                MessageInputView messageInputView2 = inputBarConfig.inputView;
                if (messageInputView2 != null) {
                    editText = messageInputView2.getInputEditText();
                }
                // Empty or missing input returns without sending and without resetting the input
                // mode, unlike case 5.
                if (editText != null && !MiscUtils.isNullOrEmpty(editText.getText())) {
                    UserMessageCreateParams createParams = new UserMessageCreateParams(editText.getText().toString());
                    ChannelViewModel channelViewModel = (ChannelViewModel) hostFragment.viewModel;
                    Objects.requireNonNull(channelViewModel);
                    Analytics.infoFormat("++ request send message : %s", createParams);
                    BaseChannel messageChannel = channelViewModel.channelWrapper;
                    // Nothing is sent unless both the channel and the list params exist. The input
                    // mode is still reset afterwards.
                    if (messageChannel != null && channelViewModel.messageListParams != null) {
                        UserMessage sendUserMessage = messageChannel.sendUserMessage(createParams, new SendCallback(channelViewModel, messageChannel.url));
                        // The message returned by sendUserMessage is checked against the list's
                        // params. One the list would not show leads to the filtered-message error
                        // instead of a list update.
                        if (channelViewModel.messageListParams.validate(sendUserMessage)) {
                            ((Receiver.Registry) null).handler.onSent(messageChannel.url, sendUserMessage);
                            channelViewModel.updateStatusAndMessages();
                        } else {
                            int filteredMessageRes = com.belmelio.grow.app.R.string.sb_text_error_message_filtered;
                            HostCallbacks hostCallbacks = (HostCallbacks) hostFragment.callbacks;
                            Objects.requireNonNull(hostCallbacks.handler);
                            hostFragment.showError(filteredMessageRes);
                        }
                    }
                    // The reset uses the input bar reached through the fragment's callbacks, not
                    // the argument's input view used to read the text.
                    MessageInputView messageInputView3 = ((HostCallbacks) hostFragment.callbacks).inputBar.inputView;
                    if (messageInputView3 != null) {
                        messageInputView3.setInputMode(defaultMode);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RetryFragment retryFragment = (RetryFragment) this.target;
                StatusFrameHelper statusFrameHelper2 = (StatusFrameHelper) this.argument;
                Objects.requireNonNull(retryFragment);
                StatusFrameView statusFrameView2 = statusFrameHelper2.statusFrameView;
                if (statusFrameView2 != null) {
                    // Same sequence as case 7: the loading state is set first, then the fragment
                    // reloads.
                    statusFrameView2.setStatus(loadingStatus);
                }
                retryFragment.refresh();
                return;
            default:
                android.app.Dialog dialog = (android.app.Dialog) this.target;
                android.view.View.OnClickListener l = (android.view.View.OnClickListener) this.argument;
                // The dialog is dismissed before the optional listener runs, and that listener
                // receives the same clicked view. A null listener only dismisses.
                dialog.dismiss();
                if (l != null) {
                    l.onClick(view);
                    return;
                }
                return;
        }
    }
}
