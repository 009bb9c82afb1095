/*
 * An observer whose onChanged does one of five jobs, chosen by kind, using the two objects held in
 * target and source. Kind 0 turns a translation into a label string. Kind 1 rebinds a message
 * input bar to a changed channel. Kind 2 hands a new message list to a list adapter's executor.
 * Kind 3 and every other kind diff a new participant list into one of two participant adapters.
 * Each branch casts target, source and the observed value to fixed types, so a kind paired with
 * the wrong objects fails with ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.MutableLiveData;
import com.belmelio.grow.app.data.model.Translation;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.Collections;
import java.util.List;

public final class ChannelObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 to 3 each have their own, and any other value takes the
     * last one.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public ChannelObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MutableLiveData mutableLiveData2 = (MutableLiveData) this.target;
                final String labelKey = (String) this.source;
                final Translation translation = (Translation) obj;
                Intrinsics.requireNonNullParam(mutableLiveData2, "$mutableLiveData");
                Intrinsics.requireNonNullParam(labelKey, "$labelKey");
                // With no translation the label key itself is published, so the key is shown. A
                // translation whose value is null publishes null, not the key.
                if (translation != null) {
                    String value = translation.getValue();
                    mutableLiveData2.setValue(value != null ? CurrencyParser.normalize(value) : null);
                } else {
                    mutableLiveData2.setValue(labelKey);
                }
                return;
            case 1:
                InputBarConfig inputComponent = (InputBarConfig) this.target;
                OpenChannel channel3 = (OpenChannel) this.source;
                final OpenChannel channel = (OpenChannel) obj;
                int hostCode2 = HostFragment.hostCode;
                // The input bar is rebound only once its view exists, and the bind uses the newly
                // observed channel.
                if (inputComponent.inputView != null) {
                    inputComponent.bind(inputComponent.inputView, channel);
                }
                // a frozen channel puts users who are not operators back into the default input mode
                boolean z = channel3.isOperator(SendbirdChat.getRetryPolicy());
                // Both checks read the channel given at construction, not the observed one. An
                // operator, or anyone on an unfrozen channel, keeps the current input mode.
                if (channel3.isFrozen && !z) {
                    MessageInputView inputView = inputComponent.inputView;
                    if (inputView != null) {
                        inputView.setInputMode(MessageInputView.Mode.DEFAULT);
                    }
                    return;
                }
                return;
            case 2:
                MessageListController listController = (MessageListController) this.target;
                final OpenChannel channel2 = (OpenChannel) this.source;
                List newMessages = (List) obj;
                int hostCode4 = HostFragment.hostCode;
                Analytics.debugFormat("++ result messageList size : %s", newMessages.size());
                // Without a list view or adapter, the new list is dropped rather than kept for
                // later.
                if (listController.recyclerView != null && listController.adapter != null) {
                    MessageListAdapter adapter = listController.adapter;
                    OpenChannel copy = OpenChannel.copy(channel2);
                    List unmodifiableMessages = Collections.unmodifiableList(newMessages);
                    // The task gets the live list, an unmodifiable view of that same list (not a
                    // copy), the channel and a snapshot copy of it. It runs on the adapter's
                    // executor, not on the observing thread.
                    adapter.executor.submit(new MessageUpdateTask(adapter, channel2, newMessages, unmodifiableMessages, copy, null));
                    return;
                }
                return;
            case 3:
                OpenChannel channel4 = (OpenChannel) this.target;
                final ParticipantController participantController = (ParticipantController) this.source;
                List result = (List) obj;
                int channelFlag = ChatFragment.chatFlag;
                Analytics.debugFormat("++ observing result participants size : %s", result.size());
                // A null channel skips the update and leaves the adapter's old items in place.
                if (channel4 == null) {
                    return;
                }
                ParticipantAdapter push_bullets = participantController.adapter;
                // The callback compares the adapter's current items with the new result, and also
                // gets the stored channel copy and the current channel.
                DiffUtil.Callback diffUtilCallback = DiffCallbacks.create(
                        push_bullets.getItems(),
                        result,
                        push_bullets.channelCopy,
                        channel4
                );
                // calculateDiff runs at once with move detection on, before items is touched, so
                // the result describes the old list turning into the new one.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback, true);
                // Items are replaced before dispatching because the adapter reads them when
                // notified. The fresh channel copy becomes the old channel for the next diff.
                push_bullets.items.clear();
                push_bullets.items.addAll(result);
                push_bullets.channelCopy = OpenChannel.copy(channel4);
                diffResult.dispatchUpdatesTo(push_bullets);
                return;
            default:
                // Same steps as kind 3, for the second participant adapter type; kind 4 and any
                // higher value land here.
                OpenChannel channel5 = (OpenChannel) this.target;
                final ParticipantController2 participantController2 = (ParticipantController2) this.source;
                List result2 = (List) obj;
                int channelFlag2 = ParticipantFragment.fragmentFlag;
                Analytics.debugFormat("++ observing result participants size : %s", result2.size());
                if (channel5 == null) {
                    return;
                }
                ParticipantListAdapter listAdapter = participantController2.adapter;
                DiffUtil.DiffResult diffResult2 = DiffUtil.calculateDiff(DiffCallbacks.create(
                        listAdapter.getItems(),
                        result2,
                        listAdapter.channelCopy,
                        channel5
                ), true);
                listAdapter.items.clear();
                listAdapter.items.addAll(result2);
                listAdapter.channelCopy = OpenChannel.copy(channel5);
                diffResult2.dispatchUpdatesTo(listAdapter);
                return;
        }
    }
}
