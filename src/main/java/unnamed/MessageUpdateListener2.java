/*
 * Handles a message update by caching the message in the ChatManager and broadcasting an update
 * event, then passing the error to the optional callback and logging the message.
 */
package unnamed;

import java.util.Objects;

public final class MessageUpdateListener2
    implements MessageCallback3
{
    public final ChatManager messageStore;
    public final ItemClickListener2 callback;

    public MessageUpdateListener2(final ChatManager m, final ItemClickListener2 c) {
        super();
        messageStore = m;
        callback = c;
    }

    @Override
    public final void onMessageUpdated(final UserMessage m, final ApiException e) {
        final ChatManager instance = messageStore;
        final ItemClickListener2 callback = this.callback;
        // A null ChatManager fails here, before anything is cached.
        Objects.requireNonNull(instance);
        if (m != null) {
            instance.messageCache.add(m);
            instance.sendEvent("EVENT_MESSAGE_UPDATED");
        }
        // The callback runs on every update and receives e as given, whether or not a message
        // arrived.
        if (callback != null) {
            callback.onError(e);
        }
        Logger3.infoFormat("++ updated message : %s", m);
    }
}
