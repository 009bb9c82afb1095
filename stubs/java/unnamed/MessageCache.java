/* Stand-in for the chat UI kit's PendingMessageRepository (com.sendbird.uikit), which is not served: the messages being sent, per channel, and who listens to their changes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The messages still being sent (pending) or that failed, by channel URL, newest first. A screen
 * shows them in front of its loaded messages and listens for their changes.
 */
public final class MessageCache {
    /** The pending messages by channel URL. */
    public final Map<String, List<BaseMessage>> messagesByChannel = new ConcurrentHashMap<>();
    /** Told of every added, updated or removed pending message. */
    public final Set<ItemListener<BaseMessage>> listeners = new CopyOnWriteArraySet<>();

    /** Holds the one store of the app. */
    public static final class Holder {
        public static final MessageCache INSTANCE = new MessageCache();

        private Holder() {
        }
    }

    /** A message of channelUrl was just handed to the SDK to send: it is pending until the SDK answers. */
    public void onSent(String channelUrl, BaseMessage message) {
        addPendingMessage(channelUrl, message);
    }

    /** Adds (or replaces, by request id) a message being sent, and tells the listeners. */
    public void addPendingMessage(String channelUrl, BaseMessage message) {
        List<BaseMessage> list = messagesByChannel.computeIfAbsent(channelUrl, url -> new ArrayList<>());
        synchronized (list) {
            removeByRequestId(list, message.requestId);
            list.add(0, message);
        }
        notifyChanged(message);
    }

    /** Replaces the pending message with the same request id (its new sending status), and tells the listeners. */
    public void updatePendingMessage(String channelUrl, BaseMessage message) {
        List<BaseMessage> list = messagesByChannel.get(channelUrl);
        if (list != null) {
            synchronized (list) {
                int index = indexOfRequestId(list, message.requestId);
                if (index >= 0) {
                    list.set(index, message);
                }
            }
        }
        notifyChanged(message);
    }

    /** Removes the message with the given request id (sent or given up), and tells the listeners. */
    public void removePendingMessage(String channelUrl, BaseMessage message) {
        List<BaseMessage> list = messagesByChannel.get(channelUrl);
        if (list != null) {
            synchronized (list) {
                removeByRequestId(list, message.requestId);
            }
        }
        notifyChanged(message);
    }

    /** The cached message with the given id, in any channel, or null. */
    public BaseMessage findById(long messageId) {
        for (List<BaseMessage> list : messagesByChannel.values()) {
            synchronized (list) {
                for (BaseMessage message : list) {
                    if (message.messageId == messageId) {
                        return message;
                    }
                }
            }
        }
        return null;
    }

    private void notifyChanged(BaseMessage message) {
        for (ItemListener<BaseMessage> listener : listeners) {
            listener.onItemChanged(message);
        }
    }

    private static int indexOfRequestId(List<BaseMessage> list, String requestId) {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).requestId;
            if (id != null && id.equals(requestId)) {
                return i;
            }
        }
        return -1;
    }

    private static void removeByRequestId(List<BaseMessage> list, String requestId) {
        int index = indexOfRequestId(list, requestId);
        if (index >= 0) {
            list.remove(index);
        }
    }
}
