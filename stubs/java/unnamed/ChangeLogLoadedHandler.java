/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its open channel chat's handler of the change logs loaded after a reconnect. */
package unnamed;

import java.util.List;

/** Applies the messages added, updated and deleted since the sync point to the chat's messages, and shows them. */
public final class ChangeLogLoadedHandler implements ChangeLogRequest.Callback {
    public final ChannelViewModel viewModel;

    public ChangeLogLoadedHandler(ChannelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMessagesLoaded(List<BaseMessage> added, List<BaseMessage> updated, List<Long> deletedIds) {
        MessageStore messages = viewModel.messageCollection;
        messages.addAll(added);
        for (BaseMessage message : updated) {
            messages.updateMessage(message);
        }
        for (Long messageId : deletedIds) {
            messages.remove(messageId);
        }
        viewModel.updateStatusAndMessages();
    }
}
