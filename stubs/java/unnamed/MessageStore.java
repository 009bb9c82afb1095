/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the message collection of its channel view models. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * The messages a channel screen has loaded, newest first, one per message id: a message sent again
 * or updated replaces the one with its id.
 */
public class MessageStore {
    /** How the set is sorted: 2 = newest first (the comparator below), as the SDK's MessageList says it. */
    public final int order = 2;

    /** The loaded messages, sorted as order says (newest first). */
    public final TreeSet<BaseMessage> messages = new TreeSet<>((a, b) -> {
        int byTime = Long.compare(b.createdAt, a.createdAt);
        return byTime != 0 ? byTime : Long.compare(b.messageId, a.messageId);
    });

    public synchronized int size() {
        return messages.size();
    }

    /** The oldest message loaded, or null when there is none. */
    public synchronized BaseMessage getOldestMessage() {
        return messages.isEmpty() ? null : messages.last();
    }

    /** The newest message loaded, or null when there is none. */
    public synchronized BaseMessage getLatestMessage() {
        return messages.isEmpty() ? null : messages.first();
    }

    public synchronized void add(BaseMessage message) {
        remove(message.messageId);
        messages.add(message);
    }

    public synchronized void addAll(Collection<? extends BaseMessage> added) {
        for (BaseMessage message : added) {
            add(message);
        }
    }

    /** Replaces the message with the same id, if it is loaded. */
    public synchronized void update(BaseMessage message) {
        if (remove(message.messageId)) {
            messages.add(message);
        }
    }

    /** The name the channel view model's callbacks use for {@link #update}. */
    public synchronized void updateMessage(BaseMessage message) {
        update(message);
    }

    public synchronized boolean remove(long messageId) {
        return messages.removeIf(m -> m.messageId == messageId);
    }

    public synchronized void clear() {
        messages.clear();
    }

    /** A copy of the loaded messages, newest first. */
    public synchronized ArrayList<BaseMessage> toList() {
        return new ArrayList<>(messages);
    }
}
