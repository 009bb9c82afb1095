package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK's MessageListParams (com.sendbird.android.params), which is not
 * served: how many messages to load before and after a point in time, and which messages belong
 * to the list.
 */
public class MessageListParams {
    public int previousResultSize = 20;
    public int nextResultSize = 20;
    /** Whether the message at the point in time itself is included. */
    public boolean inclusive;
    public boolean reverse;
    public MessageTypeFilter messageType = MessageTypeFilter.ALL;
    /** Null or empty for every custom type. */
    public List<String> customTypes;
    /** Null or empty for every sender. */
    public List<String> senderIds;
    public ReplyMode replyType = ReplyMode.NONE;
    public MessagePayloadFilter messageFilter = new MessagePayloadFilter(false, false, false, false);

    public MessageListParams copy() {
        MessageListParams copy = new MessageListParams();
        copy.previousResultSize = previousResultSize;
        copy.nextResultSize = nextResultSize;
        copy.inclusive = inclusive;
        copy.reverse = reverse;
        copy.messageType = messageType;
        copy.customTypes = customTypes == null ? null : new ArrayList<>(customTypes);
        copy.senderIds = senderIds == null ? null : new ArrayList<>(senderIds);
        copy.replyType = replyType;
        copy.messageFilter = MessagePayloadFilter.copy(messageFilter, false, false, false, false, 15);
        return copy;
    }

    /** The custom types to filter by, empty (never null) for every custom type. */
    public Collection<String> customTypes() {
        return customTypes == null ? Collections.<String>emptyList() : customTypes;
    }

    /** The query parameters of messageFilter: which parts of each message the server includes. */
    public Map<String, String> payloadParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("with_sorted_meta_array", String.valueOf(messageFilter.includeMetaArray));
        params.put("include_reactions", String.valueOf(messageFilter.includeReactions));
        params.put("include_parent_message_info", String.valueOf(messageFilter.includeParentMessageInfo));
        params.put("include_thread_info", String.valueOf(messageFilter.includeThreadInfo));
        return params;
    }

    public void setReplyType(ReplyMode replyType) {
        this.replyType = replyType;
    }

    public void setMessageFilter(MessagePayloadFilter messageFilter) {
        this.messageFilter = messageFilter;
    }

    /** Whether the message passes this list's type, custom type, sender and reply filters. */
    public boolean belongsTo(BaseMessage message) {
        if (messageType != MessageTypeFilter.ALL && !messageType.getValue().equals(message.getMessageType())) {
            return false;
        }
        if (customTypes != null && !customTypes.isEmpty() && !customTypes.contains(message.customType)) {
            return false;
        }
        if (senderIds != null && !senderIds.isEmpty() && (message.sender == null || !senderIds.contains(message.sender.userId))) {
            return false;
        }
        if (message.parentMessageId > 0) {
            return replyType == ReplyMode.ALL || (replyType == ReplyMode.ONLY_REPLY_TO_CHANNEL && message.isReplyToChannel);
        }
        return true;
    }

    /** Kotlin's prevResultSize: previousResultSize. */
    public int getPrevResultSize() {
        return previousResultSize;
    }

    public void setPrevResultSize(int size) {
        previousResultSize = size;
    }

    /** Kotlin's isInclusive: inclusive. */
    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    /** Kotlin's filter: messageFilter. */
    public MessagePayloadFilter getFilter() {
        return messageFilter;
    }

    public void setFilter(MessagePayloadFilter filter) {
        setMessageFilter(filter);
    }

    /** How many of messages were created at ts or later (a page read forward from ts). */
    public int countFromTimestamp(List<? extends BaseMessage> messages, long ts) {
        int count = 0;
        for (BaseMessage message : messages) {
            if (message.createdAt >= ts) {
                count++;
            }
        }
        return count;
    }

    /** How many of messages were created at ts or earlier (a page read backward from ts). */
    public int countBeforeTimestamp(List<? extends BaseMessage> messages, long ts) {
        int count = 0;
        for (BaseMessage message : messages) {
            if (message.createdAt <= ts) {
                count++;
            }
        }
        return count;
    }

    /** A copy that asks for every part of the payload, as the local cache keeps whole messages. */
    public MessageListParams copyForLocalCache() {
        MessageListParams copy = copy();
        copy.messageFilter = new MessagePayloadFilter(true, true, true, true);
        return copy;
    }

    /** Whether the messages come with their reactions (the payload filter's includeReactions). */
    public boolean getIncludeReactions() {
        return messageFilter != null && messageFilter.includeReactions;
    }

    /** Only messages of this custom type (null: every custom type). */
    public void setCustomType(String customType) {
        customTypes = customType == null ? null : new ArrayList<>(Collections.singletonList(customType));
    }

    /** Only messages of these custom types (null or empty: every custom type). */
    public void setCustomTypes(Collection<String> types) {
        customTypes = types == null ? null : new ArrayList<>(types);
    }

    /** Only messages of this sender (null: every sender). */
    public void setUserId(String userId) {
        senderIds = userId == null ? null : new ArrayList<>(Collections.singletonList(userId));
    }

    /** Only messages of this kind (ALL: every kind). */
    public void setMessageType(ChatMessageType type) {
        messageType = type == null ? MessageTypeFilter.ALL : MessageTypeFilter.valueOf(type.name());
    }

    /** Whether message belongs to the list these params describe (belongsTo). */
    public boolean validate(BaseMessage message) {
        return belongsTo(message);
    }
}
