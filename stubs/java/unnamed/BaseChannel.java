package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the chat SDK's BaseChannel (com.sendbird.android.channel), which is not served: the
 * fields a channel shares, read from and written back to the server's JSON.
 */
public abstract class BaseChannel {
    public final SdkClient context;
    public final ReentrantLock stateLock = new ReentrantLock();
    public final CachedDataMap cachedMetaData = new CachedDataMap();
    public String url = "";
    public String name = "";
    public String coverUrl = "";
    public String data = "";
    public String customType = "";
    public long createdAt;
    public boolean isFrozen;
    public boolean isEphemeral;
    /** Set when the cached copy may be stale and must be fetched again before use. */
    public boolean isDirty;
    private long operatorsUpdatedAt;

    protected BaseChannel(SdkClient context, JsonObject2 obj) {
        this.context = context;
        updateFromJson(obj);
    }

    /** The message operations (ChannelOperations) the SDK hands the channel; Object here. */
    public Object messageManagerRef;
    /** The channel manager the SDK hands the channel; Object here. */
    public Object channelManagerRef;

    /**
     * The SDK's constructor: the message operations and channel manager the channel works with.
     * It leaves reading obj to the subclass, whose own fields don't exist yet while this runs.
     */
    protected BaseChannel(SdkClient context, Object messageManager, Object channelManager, JsonObject2 obj) {
        this.context = context;
        this.messageManagerRef = messageManager;
        this.channelManagerRef = channelManager;
    }

    /**
     * The SDK's channel operations that go through its request classes (project code built after
     * these stand-ins); the channel manager sets them when the SDK starts.
     */
    public interface Actions {
        void leave(BaseChannel channel, CompletionHandler handler);

        void unbanUser(BaseChannel channel, String userId, CompletionHandler handler);

        void setFrozen(GroupChannel channel, boolean freeze, CompletionHandler handler);

        void delete(BaseChannel channel, CompletionHandler handler);

        void removeOperators(BaseChannel channel, java.util.List<String> userIds, CompletionHandler handler);

        void getMessageList(BaseChannel channel, long timestamp, MessageListParams params, CompletionCallback handler);

        void getGroupChannel(String channelUrl, GroupChannel.LoadHandler handler);

        void updateUserMessage(BaseChannel channel, long messageId,
                               com.sendbird.android.params.UserMessageUpdateParams params, Object handler);

        void addOperators(BaseChannel channel, java.util.Collection<String> userIds, CompletionHandler handler);

        void invite(GroupChannel channel, java.util.Collection<String> userIds, CompletionHandler handler);

        Object sendUserMessage(BaseChannel channel, com.sendbird.android.params.UserMessageCreateParams params, Object handler);
    }

    /**
     * Sends a new user message; handler (the SDK's MessageCallback3, a project class built after
     * this stand-in) gets the sent message or the error. Returns the pending message (the SDK's
     * UserMessage), or null while the SDK is not started.
     */
    @SuppressWarnings("unchecked")
    public <M> M sendUserMessage(com.sendbird.android.params.UserMessageCreateParams params, Object handler) {
        Actions current = actions;
        if (current == null) {
            LogHelper.logWarn("sendUserMessage: the SDK is not initialized.");
            return null;
        }
        return (M) current.sendUserMessage(this, params, handler);
    }

    /**
     * Sends the new text (and mentions) of the user's message messageId; handler (the SDK's
     * MessageCallback3, a project class built after this stand-in) gets the updated message.
     */
    public void updateUserMessage(long messageId, com.sendbird.android.params.UserMessageUpdateParams params,
                                  Object handler) {
        Actions current = actions;
        if (current == null) {
            LogHelper.logWarn("updateUserMessage: the SDK is not initialized.");
        } else {
            current.updateUserMessage(this, messageId, params, handler);
        }
    }

    public static volatile Actions actions;

    /** Tells handler (on the main thread) that nothing could be done: the SDK is not started. */
    static void notStarted(CompletionHandler handler) {
        if (handler != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> handler.onResult(new ApiException("The SDK is not initialized.", 800100)));
        }
    }

    /** Leaves the channel (group channels); handler is told null or the error. */
    public void leave(CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.leave(this, handler);
        }
    }

    /** Makes the users userIds operators of this channel; handler is told null or the error. */
    public void addOperators(java.util.Collection<String> userIds, CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.addOperators(this, userIds, handler);
        }
    }

    /** Lifts the ban of userId in this channel; handler is told null or the error. */
    public void unbanUser(String userId, CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.unbanUser(this, userId, handler);
        }
    }

    /**
     * Loads the messages around timestamp (as many before and after it as params asks for) from the
     * server; handler is told the messages or the error.
     */
    public void getMessageList(long timestamp, MessageListParams params, CompletionCallback handler) {
        Actions current = actions;
        if (current == null) {
            LogHelper.logWarn("getMessageList: the SDK is not initialized.");
            if (handler != null) {
                handler.onResult(null, new ApiException("The SDK is not initialized"));
            }
        } else {
            current.getMessageList(this, timestamp, params, handler);
        }
    }

    /** Takes the operator role from the users userIds in this channel; handler is told null or the error. */
    public void removeOperators(java.util.List<String> userIds, CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.removeOperators(this, userIds, handler);
        }
    }

    /** Deletes this channel on the server (an operator's action); handler is told null or the error. */
    public void delete(CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.delete(this, handler);
        }
    }

    /** Takes chunk as the locally cached message range; only group channels keep one. */
    public boolean updateMessageChunk(MessageChunk chunk) {
        return false;
    }

    /** The current user's role in the channel (the name the message sender uses). */
    public RoleType getRole() {
        return getChannelParams();
    }

    /** The current user's role in the channel (NONE unless a channel kind knows better). */
    public RoleType getChannelParams() {
        return RoleType.NONE;
    }

    public abstract ChannelType getChannelType();

    /** The channel's url (Kotlin's channelUrl). */
    public String getChannelUrl() {
        return url;
    }

    /** Puts the metadata into the local cache; keys changed by a newer event keep their values. */
    public boolean cacheMetaData(Map<String, String> metaData, long updatedAt) {
        if (metaData == null || metaData.isEmpty()) {
            return false;
        }
        return cachedMetaData.putAll(metaData, updatedAt);
    }

    /** The SDK context the channel was built with. */
    public SdkClient getApiClient() {
        return context;
    }

    /** Whether the channel's messages are kept in the local message cache (group channels). */
    public boolean isMessageCacheSupported() {
        return getChannelType() == ChannelType.GROUP && !isEphemeral;
    }

    /** Applies the fields present in obj; absent fields keep their values. */
    public void updateFromJson(JsonObject2 obj) {
        if (obj == null) {
            return;
        }
        url = SdkJson.string(obj, "channel_url", url);
        name = SdkJson.string(obj, "name", name);
        coverUrl = SdkJson.string(obj, "cover_url", coverUrl);
        data = SdkJson.string(obj, "data", data);
        customType = SdkJson.string(obj, "custom_type", customType);
        createdAt = SdkJson.longValue(obj, "created_at", createdAt / 1000) * 1000;
        isFrozen = SdkJson.bool(obj, "freeze", isFrozen);
        isEphemeral = SdkJson.bool(obj, "is_ephemeral", isEphemeral);
    }

    public JsonObject2 toJson() {
        JsonObject2 obj = new JsonObject2();
        obj.addStringProperty("channel_url", url);
        obj.addStringProperty("name", name);
        obj.addStringProperty("cover_url", coverUrl);
        obj.addStringProperty("data", data);
        obj.addStringProperty("custom_type", customType);
        obj.addNumberProperty("created_at", createdAt / 1000);
        obj.addBooleanProperty("freeze", isFrozen);
        obj.addBooleanProperty("is_ephemeral", isEphemeral);
        obj.addStringProperty("channel_type", getChannelType().getValue());
        return obj;
    }

    /**
     * The channel the local cache stored (serialize's bytes): a GroupChannel, or an OpenChannel
     * (the SDK's Kotlin class in the project, reached by name) by "channel_type"; null when the
     * bytes are not a channel.
     */
    public static BaseChannel deserialize(byte[] data) {
        if (data == null) {
            return null;
        }
        JsonElement2 element;
        try {
            element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LogHelper.logErrorThrowable(e);
            return null;
        }
        if (!(element instanceof JsonObject2)) {
            return null;
        }
        JsonObject2 obj = (JsonObject2) element;
        SdkClient context = SdkClient.current;
        if (!ChannelType.OPEN.getValue().equals(SdkJson.string(obj, "channel_type", ""))) {
            return new GroupChannel(context, obj);
        }
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName("unnamed.OpenChannel").getConstructors()) {
                if (constructor.getParameterTypes().length == 4) {
                    return (BaseChannel) constructor.newInstance(context, null, null, obj);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogHelper.logErrorThrowable(e);
        }
        return null;
    }

    /** The channel as the bytes the local cache stores. */
    public byte[] serialize() {
        return toJson().toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Accepts the operator list only when it is newer than the last one applied; subclasses keep
     * the list.
     */
    public boolean updateOperators(java.util.List<User2> operators, long timestamp) {
        if (timestamp < operatorsUpdatedAt) {
            return false;
        }
        operatorsUpdatedAt = timestamp;
        return true;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** A short description for the logs (toDebugString). */
    public String summary() {
        return toDebugString();
    }

    public String toDebugString() {
        return getClass().getSimpleName() + "{url='" + url + "', name='" + name + "', isDirty=" + isDirty + "}";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseChannel && ((BaseChannel) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return toDebugString();
    }
}
