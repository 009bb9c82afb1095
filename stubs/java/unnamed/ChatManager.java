package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the chat UI kit's message (thread) view model (not served), with the members its
 * callers in the tree use: the channel and its list params, the parent message of a thread and
 * its collection, the loaded messages (kept sorted by creation time), the anchor the list reloads
 * around, the search query, and the actions/events it posts to the screen.
 */
public class ChatManager {
    public final GroupChannel channel;
    public final MessageListParams params;
    public BaseMessage parentMessage;
    public MessageCollection messageCollection;
    public MessageLoader messageLoader;
    public MessageAnchor anchor;
    public volatile boolean loading = true;
    public final MessageStore messageList = new MessageStore();
    public final MessageStore messageCache = messageList;
    public final QueryFilter queryFilter = new QueryFilter();
    /** The parent message whenever it changes. */
    public final MutableLiveData<BaseMessage> messageLiveData = new MutableLiveData<>();
    /** Actions ("ACTION_...") and events ("EVENT_...") for the screen. */
    public final MutableLiveData<String> actions = new MutableLiveData<>();
    /** Set (on the main thread) when the first remote load failed. */
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    /** Whether the input control is enabled. */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public ChatManager(GroupChannel channel, BaseMessage parentMessage, MessageListParams params) {
        this.channel = channel;
        this.parentMessage = parentMessage;
        this.params = params;
    }

    /** The message of list whose id is messageId, else null. */
    public static BaseMessage findMessage(ChatManager manager, List<BaseMessage> list, long messageId) {
        for (BaseMessage message : list) {
            if (message.messageId == messageId) {
                return message;
            }
        }
        return null;
    }

    /** The messages of list that reply to the parent message (all of them without a parent). */
    public List<BaseMessage> filterMessages(List<BaseMessage> list) {
        BaseMessage parent = parentMessage;
        if (parent == null) {
            return new ArrayList<>(list);
        }
        List<BaseMessage> result = new ArrayList<>();
        for (BaseMessage message : list) {
            if (message.parentMessageId == parent.messageId) {
                result.add(message);
            }
        }
        return result;
    }

    /** Whether newer messages are still unloaded. */
    public boolean hasNext() {
        MessageCollection collection = messageCollection;
        return collection != null && collection.hasNext;
    }

    public void addMessages(EventSourceHolder source, GroupChannel channel, List<BaseMessage> list) {
        messageList.addMessages(list);
        sendEvent("EVENT_MESSAGE_RECEIVED");
    }

    public void updateMessages(EventSourceHolder source, List<BaseMessage> list) {
        messageList.addMessages(list);
        sendEvent("EVENT_MESSAGE_UPDATED");
    }

    public void deleteMessages(EventSourceHolder source, List<BaseMessage> list) {
        messageList.removeMessages(list);
        sendEvent("EVENT_MESSAGE_DELETED");
    }

    public void setEnabled(boolean enabled) {
        this.enabled.postValue(enabled);
    }

    /** Whether the message input holds text (the user is typing), posted when it changes. */
    public final MutableLiveData<Boolean> typing = new MutableLiveData<>(false);

    public void setHasText(boolean hasText) {
        if (!Boolean.valueOf(hasText).equals(typing.getValue())) {
            typing.postValue(hasText);
        }
    }

    public void notifyAction(String action) {
        actions.postValue(action);
    }

    public void sendEvent(String event) {
        actions.postValue(event);
    }

    public void dispatch(String action) {
        actions.postValue(action);
    }

    /** The loaded messages, one per id, sorted by creation time. */
    public static final class MessageStore {
        private final List<BaseMessage> messages = new ArrayList<>();

        public synchronized void add(BaseMessage message) {
            removeById(message.messageId);
            messages.add(message);
            Collections.sort(messages, Comparator.comparingLong(m -> m.createdAt));
        }

        public synchronized void addMessages(List<? extends BaseMessage> list) {
            for (BaseMessage message : list) {
                add(message);
            }
        }

        public synchronized void removeMessages(List<? extends BaseMessage> list) {
            for (BaseMessage message : list) {
                removeById(message.messageId);
            }
        }

        public synchronized List<BaseMessage> toList() {
            return new ArrayList<>(messages);
        }

        private void removeById(long messageId) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).messageId == messageId) {
                    messages.remove(i);
                }
            }
        }
    }

    /** The message search keyword. */
    public static final class QueryFilter {
        private volatile String query;

        public void setQuery(String query) {
            this.query = query;
        }

        public String getQuery() {
            return query;
        }
    }
}
