/*
 * Reacts to an update of the message list according to an action name given at construction.
 * Nothing happens unless the channel controller is ready. A known action then adjusts the input
 * view, the loading or refreshing state, paging, or shows a file notification. Afterwards, when
 * scrollToBottom is false, messages are reloaded from the current anchor.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;

public final class MessageActionHandler implements ListConsumer {
    public final BookingMenuPresenter channelController;
    public final String action;
    public final MessageListFragment viewHolder;
    public final ChatManager messages;
    public final boolean scrollToBottom;

    public MessageActionHandler(
            BookingMenuPresenter channelController,
            String action,
            MessageListFragment viewHolder,
            ChatManager messages,
            boolean scrollToBottom) {
        this.channelController = channelController;
        this.action = action;
        this.viewHolder = viewHolder;
        this.messages = messages;
        this.scrollToBottom = scrollToBottom;
    }

    @Override
    public final void handleActions(List list) {

        BookingMenuPresenter channelController = this.channelController;
        final String messageAction = this.action;
        final MessageListFragment viewHolder = this.viewHolder;
        ChatManager messages = this.messages;
        final boolean scrollToBottom = this.scrollToBottom;

        if (!channelController.isReady()) {
            return;
        }

        // A null action skips the switch but still reaches the reload below.
        if (messageAction != null) {
            Analytics.traceFormat("++ Message action : %s", messageAction);
            ViewGroup root = viewHolder.getGroup();
            MessageListAdapter adapter = (MessageListAdapter) viewHolder.adapter;

            // Without a view group or an adapter the method returns here, which also skips the
            // reload at the end.
            if (root == null || adapter == null) {
                return;
            }

            Context context = root.getContext();

            switch (messageAction) {
                case "ACTION_FAILED_MESSAGE_ADDED":
                case "ACTION_PENDING_MESSAGE_ADDED":
                    // Pending and failed sends put the input view back into DEFAULT mode. They
                    // then page further with Long.MAX_VALUE as the bound when more messages exist,
                    // or otherwise finish the action.
                    MessageInputComponent inputState = ((ChannelState) channelController.module).input;
                    MessageInputView.Mode inputMode = MessageInputView.Mode.DEFAULT;
                    MessageInputView inputView = inputState.messageInputView;
                    if (inputView != null) {
                        inputView.setInputMode(inputMode);
                    }
                    if (messages.hasNext()) {
                        channelController.loadMore(Long.MAX_VALUE);
                        break;
                    }
                    viewHolder.finishAction();
                    break;

                case "EVENT_MESSAGE_RECEIVED":
                case "EVENT_MESSAGE_SENT":
                    viewHolder.setLoading(false);
                    // Only for sent messages is the newest adapter item, at index itemCount - 1,
                    // checked; a file message triggers a notification.
                    if (messageAction.equals("EVENT_MESSAGE_SENT")) {
                        BaseMessage lastMessage = adapter.getItem(adapter.getItemCount() - 1);
                        if (lastMessage instanceof FileMessage) {
                            MessageNotifier.show(context, ((FileMessage) lastMessage));
                        }
                    }
                    break;
                case "MESSAGE_CHANGELOG":
                case "ACTION_INIT_FROM_REMOTE":
                case "MESSAGE_FILL":
                    // Any other action string leaves the view unchanged.
                    viewHolder.setRefreshing(true);
            }
        }

        // A missing anchor falls back to timestamp 0.
        if (!scrollToBottom) {
            MessageAnchor anchor = messages.anchor;
            viewHolder.loadMessages(anchor != null ? anchor.timestamp : 0L, null);
        }
    }
}
