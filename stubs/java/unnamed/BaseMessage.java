package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat SDK's BaseMessage (com.sendbird.android.message), which is not served: the
 * fields a message shares, read from and written back to the server's JSON, and its sending state.
 */
public abstract class BaseMessage {
    public final SdkClient context;
    public long messageId;
    public String requestId = "";
    public String channelUrl = "";
    public ChannelType channelType = ChannelType.GROUP;
    public long createdAt;
    public long updatedAt;
    public String message = "";
    public String data = "";
    public String customType = "";
    public long parentMessageId;
    public boolean isReplyToChannel;
    public boolean silent;
    /** The user who sent the message; null for admin messages. */
    public User2 sender;
    public int threadReplyCount;
    public long threadUpdatedAt;
    /** Reaction key to the ids of the users who added it. */
    public final java.util.Map<String, List<String>> reactions = new java.util.LinkedHashMap<>();
    public final List<String> mentionedUserIds = new ArrayList<>();
    public SendStatus sendingStatus = SendStatus.NONE;
    public int errorCode;
    /** Set while the message waits in the auto-resend queue. */
    public boolean autoResendRegistered;
    public int messageSurvivalSeconds = -1;
    /** The link preview the server attached ("og_tag"); null when there is none. */
    public OGMetaData ogMetaData;
    /** Set on a message that replaces the channel's last message even when it is not newer. */
    public boolean forceUpdateLastMessage;
    /** Whom the message mentions ("mention_type"). */
    public MentionType mentionType = MentionType.USERS;
    /** The SDK's channel manager the message was built with (Object: kept, not used, here). */
    public Object channelManagerRef;

    protected BaseMessage(SdkClient context, JsonObject2 obj) {
        this.context = context;
        if (obj != null) {
            messageId = SdkJson.longValue(obj, "msg_id", SdkJson.longValue(obj, "message_id", 0L));
            requestId = SdkJson.string(obj, "req_id", requestId);
            channelUrl = SdkJson.string(obj, "channel_url", channelUrl);
            channelType = ChannelType.fromValue(SdkJson.string(obj, "channel_type", channelType.getValue()));
            createdAt = SdkJson.longValue(obj, "ts", SdkJson.longValue(obj, "created_at", 0L));
            updatedAt = SdkJson.longValue(obj, "updated_at", 0L);
            message = SdkJson.string(obj, "message", message);
            data = SdkJson.string(obj, "data", data);
            customType = SdkJson.string(obj, "custom_type", customType);
            parentMessageId = SdkJson.longValue(obj, "parent_message_id", 0L);
            isReplyToChannel = SdkJson.bool(obj, "is_reply_to_channel", false);
            silent = SdkJson.bool(obj, "silent", false);
            JsonObject2 user = SdkJson.object(obj, "user");
            sender = user == null ? null : new User2(context, user);
            JsonObject2 threadInfo = SdkJson.object(obj, "thread_info");
            threadReplyCount = threadInfo == null ? 0 : SdkJson.intValue(threadInfo, "reply_count", 0);
            JsonArrayWrapper mentioned = SdkJson.array(obj, "mentioned_user_ids");
            if (mentioned != null) {
                for (JsonElement2 element : mentioned) {
                    mentionedUserIds.add(element.getAsString());
                }
            }
            sendingStatus = messageId > 0 ? SendStatus.SUCCEEDED : SendStatus.Companion.fromValue(SdkJson.string(obj, "sending_status", "none"));
            errorCode = SdkJson.intValue(obj, "error_code", 0);
            JsonObject2 ogTag = SdkJson.object(obj, "og_tag");
            ogMetaData = ogTag == null ? null : OGMetaData.fromJson(ogTag);
            mentionType = MentionType.fromValue(SdkJson.string(obj, "mention_type", mentionType.getValue()));
            parentMessageInfo = SdkJson.object(obj, "parent_message_info");
        }
    }

    /** The SDK's constructor for a message read from json, with the channel manager it belongs to. */
    protected BaseMessage(SdkClient context, Object channelManager, JsonObject2 obj) {
        this(context, obj);
        this.channelManagerRef = channelManager;
    }

    /**
     * The SDK's constructor for a message this client is sending: pending (or the given status)
     * in channel, with a new request id, the creation time and the sender (null without a user).
     */
    protected BaseMessage(SdkClient context, Object channelManager, BaseChannel channel, String requestId,
                          long createdAt, User2 sender, SendStatus sendingStatus) {
        this(context, (JsonObject2) null);
        this.channelManagerRef = channelManager;
        this.channelUrl = channel == null ? "" : channel.url;
        this.channelType = channel == null ? ChannelType.GROUP : channel.getChannelType();
        this.requestId = requestId == null ? "" : requestId;
        this.createdAt = createdAt;
        this.sender = sender;
        this.sendingStatus = sendingStatus == null ? SendStatus.PENDING : sendingStatus;
    }

    /** The message this one replies to, once known (parentMessageId's message). */
    public BaseMessage parentMessage;

    /** The sender to store with the message (null for messages without one, e.g. admin messages). */
    public User2 resolveSender() {
        return sender;
    }

    /** Takes parent as this reply's parent message when it is the one parentMessageId names. */
    public boolean applyParentMessage(BaseMessage parent) {
        if (parent == null || parentMessageId <= 0 || parent.messageId != parentMessageId) {
            return false;
        }
        parentMessage = parent;
        return true;
    }

    /** The same as applyParentMessage. */
    public boolean applyParentMessage2(BaseMessage parent) {
        return applyParentMessage(parent);
    }

    /** Whether the sender is an operator of the channel (set with the sender of a pending message). */
    public boolean isOperator;

    /** Set on a scheduled message: when it is to be sent and the params it was created with. */
    public ScheduledInfo scheduledInfo;

    public String getData() {
        return data;
    }

    /** The params the message was created with (a pending message of this client); null here. */
    public com.sendbird.android.params.BaseMessageCreateParams createParams() {
        return null;
    }

    /** Takes the message text a payload update carries. */
    public void setPayload(String value) {
        message = value == null ? "" : value;
    }

    /**
     * Drops the parts of the payload filter leaves out (a message read for a list that did not ask
     * for them): reactions, thread info, parent message info.
     */
    public synchronized void applyFilter(MessagePayloadFilter filter) {
        if (filter == null) {
            return;
        }
        if (!filter.includeReactions) {
            reactions.clear();
        }
        if (!filter.includeThreadInfo) {
            threadReplyCount = 0;
            threadUpdatedAt = 0;
        }
        if (!filter.includeParentMessageInfo) {
            parentMessageInfo = null;
        }
    }

    /** The parent message of a reply as the server sent it ("parent_message_info"), or null. */
    public JsonObject2 parentMessageInfo;

    public MentionType getMentionType() {
        return mentionType;
    }

    /** Whether the message mentions the current user: the whole channel, or by user id. */
    public boolean isMentioned() {
        User2 me = context == null ? null : context.currentUser;
        if (me == null || me.userId.isEmpty()) {
            return false;
        }
        return mentionType == MentionType.CHANNEL || mentionedUserIds.contains(me.userId);
    }

    /**
     * Builds the message obj holds, by its "type": FILE a FileMessage, ADMM an AdminMessage, else a
     * UserMessage; channelUrl and channelType fill what obj lacks. The message kinds are the SDK's
     * own classes in the project, built after this stand-in, so they are reached by name. Null when
     * obj is null or the message can't be built.
     */
    public static BaseMessage createMessage(SdkClient context, Object channelManager, JsonObject2 obj,
                                            String channelUrl, ChannelType channelType) {
        if (obj == null) {
            return null;
        }
        if (channelUrl != null && !obj.has("channel_url")) {
            obj.addStringProperty("channel_url", channelUrl);
        }
        if (channelType != null && !obj.has("channel_type")) {
            obj.addStringProperty("channel_type", channelType.getValue());
        }
        return build(context, channelManager, obj, SdkJson.string(obj, "type", "MESG"));
    }

    /** Kotlin's name of createMessage(context, channelManager, obj, channelUrl, channelType). */
    public static BaseMessage fromJson(SdkClient context, Object channelManager, JsonObject2 obj,
                                       String channelUrl, ChannelType channelType) {
        return createMessage(context, channelManager, obj, channelUrl, channelType);
    }

    /** Builds the message a received command carries (new or updated), or null. */
    public static BaseMessage createMessage(SdkClient context, Object channelManager, BaseCommand command) {
        if (command == null || command.getJson() == null) {
            return null;
        }
        String type;
        switch (command.getType()) {
            case FILE:
            case FEDI:
                type = "FILE";
                break;
            case ADMM:
            case AEDI:
                type = "ADMM";
                break;
            default:
                type = "MESG";
                break;
        }
        return build(context, channelManager, command.getJson(), type);
    }

    /** A copy of message to change (a re-sent or failed copy of a pending message), or null. */
    public static BaseMessage applyMetadata(BaseMessage message) {
        return Companion.fromMessage(message);
    }

    /** Kotlin's name of createMessage(context, channelManager, obj, channelUrl, channelType). */
    public static BaseMessage fromJsonObject(SdkClient context, Object channelManager, JsonObject2 obj,
                                             String channelUrl, ChannelType channelType) {
        return createMessage(context, channelManager, obj, channelUrl, channelType);
    }

    /**
     * A new pending message of this client in channel built from params: a FileMessage for file
     * params, else a UserMessage (the SDK's own classes in the project, reached by name as in
     * createMessage); null when it can't be built.
     */
    public static BaseMessage createLocalPendingUserMessage(SdkClient context, Object channelManager,
                                                            BaseChannel channel, Object params) {
        String className = params instanceof com.sendbird.android.params.FileMessageCreateParams
                ? "unnamed.FileMessage" : "unnamed.UserMessage";
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 4 && types[2] == BaseChannel.class && types[3].isInstance(params)) {
                    return (BaseMessage) constructor.newInstance(context, channelManager, channel, params);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogHelper.logErrorThrowable(e);
        }
        return null;
    }

    /** A copy of message (a failed copy of a message being sent), or null. */
    public static BaseMessage fromSendable(BaseMessage message) {
        return Companion.fromMessage(message);
    }

    /** The message a received command carries (see createMessage), or null. */
    public static BaseMessage createFromCommand(SdkClient context, Object channelManager, BaseCommand command) {
        return createMessage(context, channelManager, command);
    }

    /** True when user sent message (see isSameTarget). */
    public static boolean belongsTo(BaseMessage message, User2 user) {
        return isSameTarget(message, user);
    }

    /** Kotlin's name: the message a received command (a BaseCommand) carries, or null. */
    public static BaseMessage fromSendable(SdkClient context, Object channelManager, Sendable command) {
        return command instanceof BaseCommand ? createMessage(context, channelManager, (BaseCommand) command) : null;
    }

    private static BaseMessage build(SdkClient context, Object channelManager, JsonObject2 obj, String type) {
        String className = "FILE".equals(type) ? "unnamed.FileMessage"
                : "ADMM".equals(type) ? "unnamed.AdminMessage" : "unnamed.UserMessage";
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 3 && types[0] == SdkClient.class && types[2] == JsonObject2.class) {
                    return (BaseMessage) constructor.newInstance(context, channelManager, obj);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogHelper.logErrorThrowable(e);
        }
        return null;
    }

    /** A message built locally, not read from the server (e.g. the UI kit's date separators). */
    protected BaseMessage(String channelUrl, long messageId, long createdAt) {
        this.context = null;
        this.channelUrl = channelUrl;
        this.messageId = messageId;
        this.createdAt = createdAt;
    }

    /** The server's type of the message ("MESG", "FILE", "ADMM"). */
    public abstract String getMessageType();

    public User2 getSender() {
        return sender;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomType() {
        return customType;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public boolean isReplyToChannel() {
        return isReplyToChannel;
    }

    public boolean hasThreadReplies() {
        return threadReplyCount > 0;
    }

    /** Applies a thread update for this message; returns whether it changed the message. */
    public boolean applyThreadInfoUpdateEvent(ThreadInfoUpdateEvent event) {
        if (event == null || event.messageId != messageId || event.updatedAt < threadUpdatedAt) {
            return false;
        }
        threadReplyCount = event.replyCount;
        threadUpdatedAt = event.updatedAt;
        return true;
    }

    /** Applies a reaction added or removed on this message; returns whether it changed it. */
    public synchronized boolean applyReactionEvent(ReactionEvent event) {
        if (event == null || event.messageId != messageId) {
            return false;
        }
        List<String> userIds = reactions.get(event.key);
        if (event.added) {
            if (userIds == null) {
                userIds = new ArrayList<>();
                reactions.put(event.key, userIds);
            }
            if (userIds.contains(event.userId)) {
                return false;
            }
            userIds.add(event.userId);
            return true;
        }
        if (userIds == null || !userIds.remove(event.userId)) {
            return false;
        }
        if (userIds.isEmpty()) {
            reactions.remove(event.key);
        }
        return true;
    }

    /** The reactions on this message, one per key, in the order they were first added. */
    public synchronized List<Reaction> getReactionList() {
        List<Reaction> list = new ArrayList<>();
        for (java.util.Map.Entry<String, List<String>> entry : reactions.entrySet()) {
            list.add(new Reaction(entry.getKey(), entry.getValue(), updatedAt));
        }
        return list;
    }

    /** The reaction with this key, or null when no one added it. */
    public synchronized Reaction getReaction(String key) {
        List<String> userIds = reactions.get(key);
        return userIds == null ? null : new Reaction(key, userIds, updatedAt);
    }

    public List<String> getMentionedUserIds() {
        return mentionedUserIds;
    }

    public SendStatus getSendingStatus() {
        return sendingStatus;
    }

    public void setSendingStatus(SendStatus status) {
        this.sendingStatus = status;
    }

    /** Whether a failed message may be sent again: only failures the server did not reject. */
    public boolean canRetry() {
        return sendingStatus == SendStatus.FAILED && (errorCode == 0 || errorCode >= 800000);
    }

    public int getMessageSurvivalSeconds() {
        return messageSurvivalSeconds;
    }

    public void setMessageSurvivalSeconds(int seconds) {
        this.messageSurvivalSeconds = seconds;
    }

    public JsonObject2 toJsonObject() {
        JsonObject2 obj = new JsonObject2();
        obj.addNumberProperty("msg_id", messageId);
        obj.addStringProperty("type", getMessageType());
        obj.addStringProperty("req_id", requestId);
        obj.addStringProperty("channel_url", channelUrl);
        obj.addStringProperty("channel_type", channelType.getValue());
        obj.addNumberProperty("ts", createdAt);
        obj.addNumberProperty("updated_at", updatedAt);
        obj.addStringProperty("message", message);
        obj.addStringProperty("data", data);
        obj.addStringProperty("custom_type", customType);
        obj.addNumberProperty("parent_message_id", parentMessageId);
        obj.addBooleanProperty("is_reply_to_channel", isReplyToChannel);
        obj.addBooleanProperty("silent", silent);
        if (sender != null) {
            obj.add("user", sender.toJson());
        }
        JsonObject2 threadInfo = new JsonObject2();
        threadInfo.addNumberProperty("reply_count", threadReplyCount);
        obj.add("thread_info", threadInfo);
        JsonArrayWrapper mentioned = new JsonArrayWrapper();
        for (String userId : mentionedUserIds) {
            mentioned.add(new JsonPrimitive(userId));
        }
        obj.add("mentioned_user_ids", mentioned);
        obj.addStringProperty("sending_status", sendingStatus.getValue());
        obj.addNumberProperty("error_code", errorCode);
        return obj;
    }

    /** The message as the bytes the local cache stores. */
    public byte[] serialize() {
        return toJsonObject().toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A one-line summary for the logs. */
    public String describe() {
        return getClass().getSimpleName() + "(messageId=" + messageId + ", requestId='" + requestId + "', createdAt=" + createdAt + ", sendingStatus=" + sendingStatus + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseMessage)) {
            return false;
        }
        BaseMessage that = (BaseMessage) other;
        return messageId == that.messageId && requestId.equals(that.requestId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(messageId) * 31 + requestId.hashCode();
    }

    @Override
    public String toString() {
        return describe();
    }
    public static final Companion Companion = new Companion();

    /** True when user is known and sent message (same non-empty user id as its sender). */
    public static boolean isSameTarget(BaseMessage message, User2 user) {
        return message != null && user != null && message.sender != null
                && !user.userId.isEmpty() && user.userId.equals(message.sender.userId);
    }

    /** The static helpers as Kotlin callers reach them through BaseMessage.Companion. */
    public static final class Companion {
        /** True when user sent message (see BaseMessage.belongsTo). */
        public boolean belongsTo(BaseMessage message, User2 user) {
            return BaseMessage.belongsTo(message, user);
        }

        /** A copy of message (through the json the local cache keeps), or null for null. */
        public BaseMessage fromMessage(BaseMessage message) {
            if (message == null) {
                return null;
            }
            BaseMessage copy = deserialize(message.serialize());
            if (copy != null) {
                copy.channelManagerRef = message.channelManagerRef;
            }
            return copy;
        }

        /** The same as fromMessage. */
        public BaseMessage cloneMessage(BaseMessage message) {
            return fromMessage(message);
        }

        /** The same as deserialize. */
        public BaseMessage fromBytes(byte[] data) {
            return deserialize(data);
        }

        /** The message the local cache stored (serialize's bytes), or null. */
        public BaseMessage deserialize(byte[] data) {
            if (data == null) {
                return null;
            }
            try {
                JsonElement2 element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                return element instanceof JsonObject2
                        ? BaseMessage.createMessage(SdkClient.current, null, (JsonObject2) element, null, null)
                        : null;
            } catch (RuntimeException e) {
                LogHelper.logErrorThrowable(e);
                return null;
            }
        }

        public boolean isSameTarget(BaseMessage message, User2 user) {
            return BaseMessage.isSameTarget(message, user);
        }

        public BaseMessage createMessage(SdkClient context, Object channelManager, BaseCommand command) {
            return BaseMessage.createMessage(context, channelManager, command);
        }

        public BaseMessage createMessage(SdkClient context, Object channelManager, JsonObject2 obj,
                                         String channelUrl, ChannelType channelType) {
            return BaseMessage.createMessage(context, channelManager, obj, channelUrl, channelType);
        }

        public BaseMessage fromSendable(SdkClient context, Object channelManager, Sendable command) {
            return BaseMessage.fromSendable(context, channelManager, command);
        }
    }

    /** When the message was created (ms). */
    public long getCreatedAt() {
        return createdAt;
    }
}
