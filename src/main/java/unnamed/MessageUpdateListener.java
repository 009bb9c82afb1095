/*
 * Relays a message-update result to an optional listener, then logs the message.
 */
package unnamed;

public final class MessageUpdateListener implements MessageCallback3 {
  public final ItemClickListener2 listener;

  public MessageUpdateListener(ItemClickListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onUpdated(UserMessage baseMessage, ApiException sendbirdException) {
    ItemClickListener2 listener = this.listener;
    if (listener != null) {
      // The exception is passed as given, even when null, and the log line runs either way.
      listener.onError(sendbirdException);
    }
    Logger3.infoFormat("++ updated message : %s", baseMessage);
  }
}
