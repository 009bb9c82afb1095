/*
 * Packs sixteen unrelated click behaviours into one View.OnClickListener, and the int type chosen
 * at construction picks the behaviour on each click. The behaviours cover adapter rows, chart
 * occupancy panels, chat message editing and link opening. Each branch casts the two captured
 * objects, first and second, to the types it needs, so a listener built with a mismatched pair
 * fails with ClassCastException on its first click rather than at construction. Most branches
 * either change shared state on the captured adapter or fragment or pass the click to a listener
 * stored there.
 */
package unnamed;

import com.github.mikephil.charting.highlight.Highlight;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.belmelio.grow.app.data.model.response.OccupancyDetail;
import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;
import com.belmelio.grow.app.data.model.response.RoomTypesOccupancyItem;
import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.activities.OpenChannelRegisterOperatorActivity;
import com.sendbird.uikit.internal.ui.messages.OgtagView;
import com.sendbird.uikit.internal.ui.widgets.UserProfile;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Meaning depends on type: usually the owning adapter, fragment or view holder, but in cases
     * 3, 15 and default it is the data item or profile.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch; may be a list, data item, holder or helper, and in
     * cases 2 and 14 may be null.
     */
    public final Object second;

    // Selects which of the click actions below runs
    public final int type;

    public ActionClickListener3(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // i2 starts at 0 so cases 4 and 5 treat a null count as zero and take the "0%" branch; f
        // stays null unless case 4 can compute a percentage.
        int i2 = 0;
        Float f = null;
        switch (i) {
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.first;
                List list = (List) this.second;
                Intrinsics.requireNonNullParam(languageAdapter, "this$0");
                Intrinsics.requireNonNullParam(list, "$language");
                // Unchecks the button remembered from the previous click before checking this one,
                // so at most one radio button across all rows stays checked even though they are
                // not in a RadioGroup.
                RadioButton radioButton = languageAdapter.selectedButton;
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
                RadioButton radioButton2 = (RadioButton) view;
                languageAdapter.selectedButton = radioButton2;
                if (radioButton2 != null) {
                    radioButton2.setChecked(true);
                }
                // Only a list of exactly two entries yields a selection, taken from the second
                // entry; for example [a, b] gives b, while lists of size one or three give the
                // empty string.
                languageAdapter.selectedLanguage = list.size() == 2 ? (String) list.get(1) : "";
                return;
            case 2:
                QuarterBudgetAdapter budgetAdapter = (QuarterBudgetAdapter) this.first;
                List list2 = (List) this.second;
                int i4 = QuarterBudgetAdapter.BudgetViewHolder.ITEM_TYPE;
                Intrinsics.requireNonNullParam(budgetAdapter, "this$0");
                if (view != null) {
                    // The disabled view ignores further taps, which stops a quick double tap from
                    // calling onSelected twice; a ViewEnabler for the same view is posted to run
                    // 500 ms later.
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler(view, 1), 500);
                }
                budgetAdapter.listener.onSelected(list2);
                return;
            case 3:
                ReviewAndCommentItem item = (ReviewAndCommentItem) this.first;
                ReviewAdapter reviewAdapter = (ReviewAdapter) this.second;
                Intrinsics.requireNonNullParam(reviewAdapter, "this$0");
                String valueOf = String.valueOf(item.getId());
                PromptCallback listener = reviewAdapter.callback;
                Intrinsics.requireNonNullParam(listener, "listener");
                ReviewRespondChoiceSheet sheet = new ReviewRespondChoiceSheet();
                // The choice listener goes into a static field of the sheet class rather than into
                // the arguments, so it is shared by every sheet instance; only the review id
                // travels in the bundle.
                ReviewRespondChoiceSheet.choiceListener = listener;
                Bundle bundle = new Bundle();
                bundle.putString("selected_review_id", valueOf);
                sheet.setArguments(bundle);
                // Shown through the adapter's fragment, with the sheet's canonical class name as
                // the tag.
                sheet.show(reviewAdapter.fragment, ReviewRespondChoiceSheet.class.getCanonicalName());
                return;
            case 4:
                RoomTypeOccupancyAdapter.OccupancyViewHolder occupancyViewHolder = (RoomTypeOccupancyAdapter.OccupancyViewHolder) this.first;
                RoomTypesOccupancyItem roomTypesOccupancyItem = (RoomTypesOccupancyItem) this.second;
                Intrinsics.requireNonNullParam(occupancyViewHolder, "this$0");
                // Highlight(x, y, dataSetIndex) at x 0 selects the first chart entry; passing
                // false to highlightValue tells MPAndroidChart not to call its selection listener.
                Highlight highlight = new Highlight(0.0f, 0.0f, 0);
                occupancyViewHolder.binding.totalOccupancyView.occupancyStatusChart.highlightValue(highlight, false);
                if (roomTypesOccupancyItem != null) {
                    Integer occupiedRoomNights = roomTypesOccupancyItem.getOccupiedRoomNights();
                    if (occupiedRoomNights != null) {
                        i2 = occupiedRoomNights.intValue();
                    }
                }
                if (i2 > 0) {
                    if (roomTypesOccupancyItem != null) {
                        Integer availableInventory = roomTypesOccupancyItem.getAvailableInventory();
                        if (availableInventory != null) {
                            // The percentage comes from ViewTextHelper.percentOf with available
                            // inventory and occupied nights; if inventory is null, f stays null
                            // and that null is passed on to setOneDecimalPercent.
                            f = Float.valueOf(ViewTextHelper.percentOf(availableInventory, Integer.valueOf(i2)));
                        }
                    }
                    TextView textView = occupancyViewHolder.binding.totalOccupancyView.totalOccupancyPercentageTV;
                    Intrinsics.checkNotNullMessage(textView, "binding.totalOccupancyVi…otalOccupancyPercentageTV");
                    ViewTextHelper.setOneDecimalPercent(textView, f);
                    return;
                }
                // Reached when the item is null or occupied nights are null or not positive; the
                // literal "0%" is shown without calling percentOf.
                occupancyViewHolder.binding.totalOccupancyView.totalOccupancyPercentageTV.setText("0%");
                return;
            case 5:
                OccupancyFragment occupancyFragment = (OccupancyFragment) this.first;
                OccupancyDetail occupancyDetail = (OccupancyDetail) this.second;
                int i5 = OccupancyFragment.DEFAULT_POSITION;
                Intrinsics.requireNonNullParam(occupancyFragment, "this$0");
                Intrinsics.requireNonNullParam(occupancyDetail, "$occupancyDetail");
                // Same display as case 4, but it highlights the entry at x 2 and takes its figures
                // from the fragment's OccupancyDetail.
                Highlight highlight2 = new Highlight(2.0f, 0.0f, 0);
                ChartScreenBinding binding = occupancyFragment.binding;
                if (binding != null) {
                    binding.totalOccupancyView.occupancyStatusChart.highlightValue(highlight2, false);
                    Integer closedRooms = occupancyDetail.getClosedRooms();
                    if (closedRooms != null) {
                        i2 = closedRooms.intValue();
                    }
                    if (i2 > 0) {
                        Integer totalRooms = occupancyDetail.getTotalRooms();
                        // Uses total rooms and closed rooms; a null total gives a null percentage,
                        // which goes to setOneDecimalPercent unchanged.
                        Float valueOf2 = totalRooms != null ? Float.valueOf(ViewTextHelper.percentOf(totalRooms.intValue(), Integer.valueOf(i2))) : null;
                        ChartScreenBinding binding2 = occupancyFragment.binding;
                        if (binding2 != null) {
                            TextView textView2 = binding2.totalOccupancyView.totalOccupancyPercentageTV;
                            Intrinsics.checkNotNullMessage(textView2, "binding.totalOccupancyVi…otalOccupancyPercentageTV");
                            ViewTextHelper.setOneDecimalPercent(textView2, valueOf2);
                            return;
                        }
                        // binding is read again before each use, and every null read ends in
                        // throwUninitialized("binding").
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ChartScreenBinding binding3 = occupancyFragment.binding;
                    if (binding3 != null) {
                        binding3.totalOccupancyView.totalOccupancyPercentageTV.setText("0%");
                        return;
                    }
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                Intrinsics.throwUninitialized("binding");
                throw null;
            case 6:
                CheckboxAdapter.CheckboxViewHolder checkboxViewHolder = (CheckboxAdapter.CheckboxViewHolder) this.first;
                CheckboxAdapter checkboxAdapter = (CheckboxAdapter) this.second;
                Intrinsics.requireNonNullParam(checkboxViewHolder, "$this_with");
                Intrinsics.requireNonNullParam(checkboxAdapter, "this$0");
                // The checkbox state is read after the click has toggled it, so checked means the
                // row was just selected; the row's item is then added to or removed from
                // selectedItems.
                if (!((AppCompatCheckBox) checkboxViewHolder.binding.cb).isChecked()) {
                    checkboxAdapter.selectedItems.remove(checkboxAdapter.items.get(checkboxViewHolder.getBindingAdapterPosition()));
                } else {
                    checkboxAdapter.selectedItems.add(checkboxAdapter.items.get(checkboxViewHolder.getBindingAdapterPosition()));
                }
                // selectedItems is an ArrayList, so add does not skip duplicates and remove drops
                // only the first equal element; the callback gets this live list rather than a
                // copy.
                ArrayList arrayList = checkboxAdapter.selectedItems;
                Function1 selectionCallback = checkboxAdapter.onSelectionChanged;
                if (selectionCallback != null) {
                    selectionCallback.invoke(arrayList);
                    return;
                }
                return;
            case 7:
                SuggestedMentionAdapter mentionAdapter = (SuggestedMentionAdapter) this.first;
                RecyclerView.ViewHolder suggestedMentionViewHolder = (SuggestedMentionAdapter.SuggestedMentionViewHolder) this.second;
                Intrinsics.requireNonNullParam(mentionAdapter, "this$0");
                Intrinsics.requireNonNullParam(suggestedMentionViewHolder, "$this_with");
                List list3 = mentionAdapter.users;
                // Forwards only when the users list exists and holds a non-null user at the
                // holder's current position; otherwise the click is ignored.
                if ((list3 != null ? list3.get(suggestedMentionViewHolder.getBindingAdapterPosition()) : null) != null) {
                    OnItemClickListener<User2> mentionCallback = mentionAdapter.itemClickListener;
                    if (mentionCallback != null) {
                        Object obj = mentionAdapter.users.get(suggestedMentionViewHolder.getBindingAdapterPosition());
                        Intrinsics.throwNpe(obj);
                        mentionCallback.onItemClick(view, suggestedMentionViewHolder.getBindingAdapterPosition(), (User2) obj);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MessageListAdapter messageAdapter = (MessageListAdapter) this.first;
                RecyclerView.ViewHolder holder = (ViewHolderBase) this.second;
                Objects.requireNonNull(messageAdapter);
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is not currently bound
                // to an adapter position; such clicks are dropped so getItem is never called with
                // it.
                if (bindingAdapterPosition != -1) {
                    OnItemClickListener<BaseMessage> messageListener = messageAdapter.listener;
                    if (messageListener != null) {
                        messageListener.onItemClick(view, bindingAdapterPosition, messageAdapter.getItem(bindingAdapterPosition));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ChannelListAdapter channelAdapter = (ChannelListAdapter) this.first;
                RecyclerView.ViewHolder holder2 = (ViewHolderBase) this.second;
                Objects.requireNonNull(channelAdapter);
                int bindingAdapterPosition2 = holder2.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    OnItemClickListener<GroupChannel> channelListener = channelAdapter.listener;
                    if (channelListener != null) {
                        channelListener.onItemClick(view, bindingAdapterPosition2, channelAdapter.getItem(bindingAdapterPosition2));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                EmojiReactionAdapter reactionAdapter = (EmojiReactionAdapter) this.first;
                RecyclerView.ViewHolder holder3 = (ViewHolderBase) this.second;
                Objects.requireNonNull(reactionAdapter);
                // getReaction may return null; both the reaction and the listener must be
                // non-null, and the listener receives the emoji's key string instead of the Emoji
                // object.
                Emoji emoji = reactionAdapter.getReaction(holder3.getBindingAdapterPosition());
                OnItemClickListener<String> reactionListener = reactionAdapter.selectionListener;
                if (reactionListener != null && emoji != null) {
                    reactionListener.onItemClick(view, holder3.getBindingAdapterPosition(), emoji.getKey());
                    return;
                }
                return;
            case 11:
                ReloadableFragment baseFragment = (ToggleSink) this.first;
                StatusFrameHelper statusHelper = (StatusFrameHelper) this.second;
                Objects.requireNonNull(baseFragment);
                // The status frame is switched to LOADING before reload runs, so the screen shows
                // progress during the reload; a missing status view is skipped.
                StatusFrameView statusFrameView = statusHelper.statusFrameView;
                if (statusFrameView != null) {
                    statusFrameView.setStatus(StatusFrameView.Status.LOADING);
                }
                baseFragment.reload();
                return;
            case 12:
                HostFragment hostFragment = (HostFragment) this.first;
                InputBarConfig inputBarConfig = (InputBarConfig) this.second;
                int i10 = HostFragment.REQUEST_CODE;
                Objects.requireNonNull(hostFragment);
                EditText inputEditText = null;
                MessageInputView messageInputView = inputBarConfig.inputView;
                if (messageInputView != null) {
                    inputEditText = messageInputView.getInputEditText();
                }
                // An edit is sent only when the input view exists and its text is non-empty; the
                // new text is sent as an update to the message the fragment is editing, by its
                // message id.
                if (inputEditText != null && !MiscUtils.isNullOrEmpty(inputEditText.getText())) {
                    UserMessageUpdateParams params = new UserMessageUpdateParams(inputEditText.getText().toString());
                    BaseMessage message = hostFragment.message;
                    if (message != null) {
                        long l = message.messageId;
                        ChannelViewModel channelViewModel = (ChannelViewModel) hostFragment.viewModel;
                        MessageActionListener actionListener = new MessageActionListener(hostFragment, 1);
                        BaseChannel channel = channelViewModel.channelWrapper;
                        if (channel != null) {
                            // Sent through the view model's channelWrapper; CallbackAdapter2 wraps
                            // the view model and a MessageActionListener bound to the fragment to
                            // handle the result. Nothing is sent if the channel is null.
                            channel.updateUserMessage(l, params, new CallbackAdapter2(channelViewModel, actionListener, 1));
                        }
                    } else {
                        // No message is being edited, so the text is discarded and only an
                        // analytics trace is recorded.
                        Analytics.trace("Target message for update is missing");
                    }
                }
                // The input mode is reset to DEFAULT in every outcome, whether the update was
                // sent, the text was empty or the target was missing, so edit mode always ends on
                // this click.
                MessageInputView.Mode inputMode = MessageInputView.Mode.DEFAULT;
                MessageInputView messageInputView2 = inputBarConfig.inputView;
                if (messageInputView2 != null) {
                    messageInputView2.setInputMode(inputMode);
                    return;
                }
                return;
            case 13:
                ReloadableFragment baseFragment2 = (ChatFragment) this.first;
                StatusFrameHelper statusHelper2 = (StatusFrameHelper) this.second;
                Objects.requireNonNull(baseFragment2);
                StatusFrameView statusFrameView2 = statusHelper2.statusFrameView;
                if (statusFrameView2 != null) {
                    statusFrameView2.setStatus(StatusFrameView.Status.LOADING);
                }
                baseFragment2.reload();
                return;
            case 14:
                FlagViewModel flagFragment = (FlagViewModel) this.first;
                BaseChannel openChannel = (OpenChannel) this.second;
                // Opens the operator registration screen only while the fragment is alive, has a
                // context and the channel is non-null; the channel URL is passed under the
                // "KEY_CHANNEL_URL" extra.
                if (flagFragment.isFragmentAlive() && flagFragment.getContext() != null && openChannel != null) {
                    Context context = flagFragment.getContext();
                    String str = openChannel.url;
                    Intent intent = new Intent(context, OpenChannelRegisterOperatorActivity.class);
                    intent.putExtra("KEY_CHANNEL_URL", str);
                    flagFragment.startActivity(intent);
                    return;
                }
                return;
            case 15:
                UserProfile profile = (UserProfile) this.first;
                User2 user = (User2) this.second;
                Intrinsics.requireNonNullParam(profile, "this$0");
                Intrinsics.requireNonNullParam(user, "$user");
                OnItemClickListener<User2> userListener = profile.itemClickListener;
                if (userListener != null) {
                    // The profile is not a list, so position is always 0, and the chat button is
                    // reported as the clicked view instead of the view passed to onClick.
                    userListener.onItemClick(profile.getChatButton(), 0, user);
                    return;
                }
                return;
            // Any type outside 1 to 15, including 0, lands here: it opens the metadata URL in a
            // web viewer and does nothing when the URL is null.
            default:
                OGMetaData serializer = (OGMetaData) this.first;
                FrameLayout layout = (OgtagView) this.second;
                String str2 = serializer.url;
                if (str2 != null) {
                    Intent intent2 = IntentFactory.getWebViewerIntent(str2);
                    try {
                        layout.getContext().startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // With no activity able to handle the intent, the exception is logged
                        // through Analytics.error instead of crashing the click.
                        Analytics.error(e);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
