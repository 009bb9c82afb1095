/*
 * Reacts to the end of a message removal: it passes the reported error to an optional callback,
 * logs the message, and tells the chat manager that a failed message was removed. The chat
 * manager, callback and message are fixed at construction, so one instance serves one removal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ChannelDeleteHandler implements RemovalListener {
  public final ChatManager handler;
  public final ItemClickListener2 onRemoved;
  public final BaseMessage message;

  public ChannelDeleteHandler(ChatManager handler, ItemClickListener2 onRemoved, BaseMessage message) {
    this.handler = handler;
    this.onRemoved = onRemoved;
    this.message = message;
  }

  @Override
  public final void onMessagesRemoved(List list, ChatException error) {
    ChatManager channelView = handler;
    ItemClickListener2 onResultCallback = this.onRemoved;
    BaseMessage message = this.message;
    Objects.requireNonNull(channelView);
    // The error is passed on exactly as received, with no check on whether it is set.
    if (onResultCallback != null) {
      onResultCallback.onError(error);
    }

    ErrorLogger.infoFormat("++ deleted message : %s", message);
    channelView.notifyAction("ACTION_FAILED_MESSAGE_REMOVED");
    if (message instanceof FileChatMessage) {
      ((FileCacheHolder.Cache) null).storage.remove((FileChatMessage) message);
    }
  }
}
