package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK's GroupChannel (com.sendbird.android.channel), which is not served: a
 * channel with members, the current user's state in it, unread counts and its last message.
 */
public class GroupChannel extends BaseChannel {
    public final Map<String, Member> memberMap = new LinkedHashMap<>();
    public int memberCount;
    public int joinedMemberCount;
    public int unreadMessageCount;
    public int unreadMentionCount;
    public BaseMessage lastMessage;
    public MemberState myMemberState = MemberState.NONE;
    public RoleType myRole = RoleType.NONE;
    public HiddenState hiddenState = HiddenState.UNHIDDEN;
    public boolean isSuper;
    public boolean isPublic;
    public boolean isBroadcast;
    public boolean isExclusive;
    public boolean isDistinct;
    public long joinedAt;
    public long invitedAt;
    public long messageOffsetTimestamp;
    /** The channel's creator ("created_by"), or null. */
    public User2 createdBy;
    /** The time before which no message can be loaded (0: no bound; the message offset). */
    public long messageStartTs;
    /** The range of this channel's messages the local cache holds without gaps; null until synced. */
    public MessageChunk messageChunk;
    /** Which messages of this channel notify the current user. */
    public PushTriggerOption myPushTriggerOption = PushTriggerOption.DEFAULT;

    /** The current user's push notification setting for a channel. */
    public enum PushTriggerOption {
        ALL, OFF, MENTION_ONLY, DEFAULT;

        static PushTriggerOption of(String value) {
            for (PushTriggerOption option : values()) {
                if (option.name().equalsIgnoreCase(value)) {
                    return option;
                }
            }
            return DEFAULT;
        }
    }

    public GroupChannel(SdkClient context, JsonObject2 obj) {
        super(context, obj);
        applyGroupFields(obj);
    }

    /**
     * The SDK's constructor: the channel manager and the message operations it is handed (Object,
     * as this stand-in keeps neither) and the channel json.
     */
    public GroupChannel(SdkClient context, Object channelManager, Object messageOperations, JsonObject2 obj) {
        this(context, obj);
        this.channelManagerRef = channelManager;
        this.messageManagerRef = messageOperations;
    }

    /** The current user's role in the channel (my_role). */
    @Override
    public RoleType getChannelParams() {
        return myRole;
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.GROUP;
    }

    @Override
    public void updateFromJson(JsonObject2 obj) {
        super.updateFromJson(obj);
        // Called by the base constructor before this class's fields exist; the constructor then
        // applies the group fields itself.
        if (memberMap != null) {
            applyGroupFields(obj);
        }
    }

    private void applyGroupFields(JsonObject2 obj) {
        if (obj == null) {
            return;
        }
        isSuper = SdkJson.bool(obj, "is_super", isSuper);
        pushTriggerOption = unnamed.PushTriggerOption.fromValue(SdkJson.string(obj, "count_preference", pushTriggerOption.getValue()));
        isPublic = SdkJson.bool(obj, "is_public", isPublic);
        isBroadcast = SdkJson.bool(obj, "is_broadcast", isBroadcast);
        isExclusive = SdkJson.bool(obj, "is_exclusive", isExclusive);
        isDistinct = SdkJson.bool(obj, "is_distinct", isDistinct);
        myPushTriggerOption = PushTriggerOption.of(SdkJson.string(obj, "push_trigger_option", myPushTriggerOption.name()));
        unreadMessageCount = SdkJson.intValue(obj, "unread_message_count", unreadMessageCount);
        unreadMentionCount = SdkJson.intValue(obj, "unread_mention_count", unreadMentionCount);
        joinedAt = SdkJson.longValue(obj, "joined_ts", joinedAt / 1000) * 1000;
        invitedAt = SdkJson.longValue(obj, "invited_at", invitedAt);
        messageOffsetTimestamp = SdkJson.longValue(obj, "ts_message_offset", messageOffsetTimestamp);
        messageStartTs = messageOffsetTimestamp;
        JsonObject2 creator = SdkJson.object(obj, "created_by");
        if (creator != null) {
            createdBy = new User2(context, creator);
        }
        myMemberState = MemberState.fromValue(SdkJson.string(obj, "member_state", myMemberState.getValue()));
        myRole = RoleType.fromValue(SdkJson.string(obj, "my_role", myRole.getValue()));
        hiddenState = HiddenState.fromValue(SdkJson.string(obj, "hidden_state", hiddenState.getValue()));
        JsonArrayWrapper members = SdkJson.array(obj, "members");
        if (members != null) {
            List<Member> list = new ArrayList<>();
            for (JsonElement2 element : members) {
                if (element instanceof JsonObject2) {
                    list.add(new Member(context, (JsonObject2) element));
                }
            }
            updateMembers(list);
        }
        memberCount = SdkJson.intValue(obj, "member_count", Math.max(memberCount, memberMap.size()));
        joinedMemberCount = SdkJson.intValue(obj, "joined_member_count", joinedMemberCount);
    }

    public synchronized List<Member> getMembers() {
        return new ArrayList<>(memberMap.values());
    }

    public synchronized Member getMember(String userId) {
        return userId == null ? null : memberMap.get(userId);
    }

    public synchronized void addMember(Member member) {
        memberMap.put(member.userId, member);
        memberCount = Math.max(memberCount, memberMap.size());
    }

    public synchronized Member removeMember(String userId) {
        Member removed = memberMap.remove(userId);
        if (removed != null && memberCount > 0) {
            memberCount--;
        }
        return removed;
    }

    /** The members typing now: user id -> (when they started, the user); entries expire after 10 s. */
    public final Map<String, kotlin.Pair<Long, User2>> typingStatusMap = new java.util.concurrent.ConcurrentHashMap<>();

    /** Records (typing) or clears (not typing) the user's typing status; true when it changed. */
    public boolean applyUser(User2 user, boolean isTyping) {
        if (user == null) {
            return false;
        }
        if (isTyping) {
            return typingStatusMap.put(user.userId, new kotlin.Pair<>(System.currentTimeMillis(), user)) == null;
        }
        return typingStatusMap.remove(user.userId) != null;
    }

    /** The users typing now. */
    public List<User2> getTypingUsers() {
        List<User2> users = new ArrayList<>();
        for (kotlin.Pair<Long, User2> entry : typingStatusMap.values()) {
            users.add(entry.getSecond());
        }
        return users;
    }

    /** Member events carry the event time; members changed by a newer event win. */
    private long membersUpdatedAt;

    /** Adds the member when the event is not older than the last member change applied. */
    public synchronized boolean addMember(Member member, long eventTimestamp) {
        if (eventTimestamp < membersUpdatedAt) {
            return false;
        }
        membersUpdatedAt = eventTimestamp;
        addMember(member);
        return true;
    }

    /** Updates the cached member described by the user json (a member event's payload). */
    public synchronized boolean updateMembers(JsonObject2 userJson, long eventTimestamp) {
        if (userJson == null || eventTimestamp < membersUpdatedAt) {
            return false;
        }
        Member member = memberMap.get(SdkJson.string(userJson, "user_id", ""));
        if (member == null) {
            return false;
        }
        membersUpdatedAt = eventTimestamp;
        member.updateFromJson(userJson);
        return true;
    }

    /** Whether the full member list has been loaded (from the channel json or a member query). */
    public boolean membersLoaded;

    /** The current user's membership (Kotlin's myState). */
    public MemberState getMyState() {
        return myMemberState;
    }

    public void setMyState(MemberState state) {
        myMemberState = state;
    }

    /** Sets the member count from the loaded member list. */
    public synchronized void updateMemberCount() {
        memberCount = memberMap.size();
    }

    /** Replaces the member list. */
    public synchronized void updateMembers(List<Member> members) {
        membersLoaded = true;
        memberMap.clear();
        for (Member member : members) {
            memberMap.put(member.userId, member);
        }
        memberCount = memberMap.size();
    }

    /**
     * Compares two channels the way a channel list in this order sorts them, in the given
     * direction: by creation time, by the time of the last message (the creation time when there
     * is none), or by name.
     */
    public static int compare(GroupChannel a, GroupChannel b, MessageOrder order, SortOrder sortOrder) {
        int result;
        switch (order) {
            case CHRONOLOGICAL:
                result = Long.compare(a.createdAt, b.createdAt);
                break;
            case LATEST_LAST_MESSAGE:
                result = Long.compare(a.lastMessageOrCreatedAt(), b.lastMessageOrCreatedAt());
                break;
            default:
                result = a.name.compareToIgnoreCase(b.name);
                break;
        }
        if (result == 0) {
            result = a.url.compareTo(b.url);
        }
        return result * sortOrder.getSign();
    }

    private long lastMessageOrCreatedAt() {
        BaseMessage last = lastMessage;
        return last != null ? last.createdAt : createdAt;
    }

    /**
     * Takes chunk as the cached range, or widens the current one with it; false when chunk neither
     * touches nor extends the current range.
     */
    @Override
    public synchronized boolean updateMessageChunk(MessageChunk chunk) {
        if (chunk == null) {
            return false;
        }
        if (messageChunk == null) {
            messageChunk = chunk;
            return true;
        }
        return messageChunk.merge(chunk);
    }

    public boolean isHidden() {
        return hiddenState != HiddenState.UNHIDDEN;
    }

    /**
     * Takes message as the last message when it is newer than the current one; returns whether it
     * did.
     */
    public synchronized boolean updateLastMessage(BaseMessage message) {
        if (message == null) {
            return false;
        }
        if (lastMessage != null && lastMessage.createdAt > message.createdAt) {
            return false;
        }
        lastMessage = message;
        return true;
    }

    @Override
    public JsonObject2 toJson() {
        JsonObject2 obj = super.toJson();
        obj.addBooleanProperty("is_super", isSuper);
        obj.addBooleanProperty("is_public", isPublic);
        obj.addBooleanProperty("is_broadcast", isBroadcast);
        obj.addBooleanProperty("is_exclusive", isExclusive);
        obj.addBooleanProperty("is_distinct", isDistinct);
        obj.addNumberProperty("unread_message_count", unreadMessageCount);
        obj.addNumberProperty("unread_mention_count", unreadMentionCount);
        obj.addNumberProperty("joined_ts", joinedAt / 1000);
        obj.addNumberProperty("invited_at", invitedAt);
        obj.addNumberProperty("ts_message_offset", messageOffsetTimestamp);
        obj.addStringProperty("member_state", myMemberState.getValue());
        obj.addStringProperty("my_role", myRole.getValue());
        obj.addStringProperty("hidden_state", hiddenState.getValue());
        obj.addNumberProperty("member_count", memberCount);
        obj.addNumberProperty("joined_member_count", joinedMemberCount);
        JsonArrayWrapper members = new JsonArrayWrapper();
        for (Member member : getMembers()) {
            members.add(member.toJson());
        }
        obj.add("members", members);
        if (lastMessage != null) {
            obj.add("last_message", lastMessage.toJsonObject());
        }
        return obj;
    }

    // ---- state the channel-event handling of ChannelManager reads and writes ----

    /** The unread count of the thread replies (kept apart from the message and mention counts). */
    public int unreadCount;
    /** The current user's mute state in this channel. */
    public MuteState muteState = MuteState.UNMUTED;
    /** The current user's unread-count preference ("count_preference"). */
    public unnamed.PushTriggerOption pushTriggerOption = unnamed.PushTriggerOption.ALL;
    /** Set once a new message has replaced the last message after the channel was loaded. */
    public boolean lastMessageUpdated;
    /** Each member's read time: user id -> timestamp. */
    public final Map<String, Long> readTimestamps = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each member's delivery time: user id -> timestamp. */
    public final Map<String, Long> deliveryTimestamps = new java.util.concurrent.ConcurrentHashMap<>();
    /** When the channel's counts were last taken from the server (0: never). */
    private long countsUpdatedAt;

    /** Channels whose member list is not kept locally: a member change is told as a channel change. */
    public boolean getNeedsRefresh() {
        return isSuper || isBroadcast;
    }

    public synchronized Member removeMember(User2 user) {
        return user == null ? null : removeMember(user.userId);
    }

    /** Removes the member the user json names ("user_id"). */
    public synchronized Member removeMemberJson(JsonObject2 userJson) {
        return userJson == null ? null : removeMember(SdkJson.string(userJson, "user_id", ""));
    }

    public synchronized List<Member> memberList() {
        return getMembers();
    }

    /** The member with this user id, or null (also for a null id). */
    public Member findMember(String userId) {
        return getMember(userId);
    }

    /**
     * Hides the messages up to hiddenTimestamp (the channel's message offset) and returns the
     * finished update.
     */
    public java.util.concurrent.Future<Boolean> syncHidden(long hiddenTimestamp) {
        java.util.concurrent.FutureTask<Boolean> task = new java.util.concurrent.FutureTask<>(() -> {
            synchronized (GroupChannel.this) {
                if (hiddenTimestamp <= messageOffsetTimestamp) {
                    return false;
                }
                messageOffsetTimestamp = hiddenTimestamp;
                return true;
            }
        });
        task.run();
        return task;
    }

    public synchronized void updateHiddenState(HiddenState state) {
        hiddenState = state;
    }

    public synchronized void updateUnreadMessageCount(int count) {
        unreadMessageCount = Math.max(0, count);
    }

    public synchronized void updateUnreadMentionCount(int count) {
        unreadMentionCount = Math.max(0, count);
    }

    /** Records that userId has read the channel up to timestamp (later reads win). */
    public void markReadBy(String userId, long timestamp) {
        if (userId == null) {
            return;
        }
        Long previous = readTimestamps.get(userId);
        if (previous == null || previous < timestamp) {
            readTimestamps.put(userId, timestamp);
        }
    }

    /** Records that the messages up to timestamp reached userId (later deliveries win). */
    public void updateDeliveryTimestamp(String userId, long timestamp) {
        if (userId == null) {
            return;
        }
        Long previous = deliveryTimestamps.get(userId);
        if (previous == null || previous < timestamp) {
            deliveryTimestamps.put(userId, timestamp);
        }
    }

    /**
     * Applies the counts of a member-count event ("member_count", "joined_member_count") when the
     * event is newer than the counts held; true when it was applied.
     */
    public synchronized boolean isNewerThan(JsonObject2 obj, long timestamp) {
        if (obj == null || timestamp < countsUpdatedAt) {
            return false;
        }
        countsUpdatedAt = timestamp;
        memberCount = SdkJson.intValue(obj, "member_count", memberCount);
        joinedMemberCount = SdkJson.intValue(obj, "joined_member_count", joinedMemberCount);
        return true;
    }

    /** A cached copy that may be handed to listeners: not stale and the user still a member. */
    public boolean isCacheValid() {
        return !isDirty && myMemberState != MemberState.NONE;
    }

    /** The span of messages the local cache holds for this channel (messageChunk), or null. */
    public MessageChunk getChunk() {
        return messageChunk;
    }

    /** Drops from the chunk what the message offset now hides (messages older than the offset). */
    public synchronized void refreshState() {
        MessageChunk chunk = messageChunk;
        if (chunk != null && messageOffsetTimestamp > chunk.oldest) {
            chunk.oldest = Math.min(messageOffsetTimestamp, chunk.latest);
        }
    }

    /** Whether a message sync still has something to load: not a super channel, older messages left. */
    public boolean canLoadMore() {
        MessageChunk chunk = messageChunk;
        return !isSuper && (chunk == null || !chunk.prevSyncDone);
    }

    /** Kotlin's isSuperGroup: isSuper. */
    public boolean isSuperGroup() {
        return isSuper;
    }

    /** The span of messages the local cache holds (the message repository's name for the chunk). */
    public MessageChunk getChannelState() {
        return messageChunk;
    }

    /** Freezes the channel (only operators may then send); handler is told null or the error. */
    public void freeze(CompletionHandler handler) {
        setFrozen(true, handler);
    }

    /** Lifts the freeze; handler is told null or the error. */
    public void unfreeze(CompletionHandler handler) {
        setFrozen(false, handler);
    }

    /** Invites the users userIds to the channel; handler is told null or the error. */
    public void invite(java.util.Collection<String> userIds, CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.invite(this, userIds, handler);
        }
    }

    private void setFrozen(boolean freeze, CompletionHandler handler) {
        Actions current = actions;
        if (current == null) {
            notStarted(handler);
        } else {
            current.setFrozen(this, freeze, handler);
        }
    }

    /** The SDK's channel creation (set when the SDK starts; null before). */
    public interface Creator {
        void createChannel(GroupChannelCreateParams params, ChannelEventDispatcher handler);
    }

    public static volatile Creator creator;

    /** Creates a group channel from params; handler is told the new channel or the error. */
    public static void createChannel(GroupChannelCreateParams params, ChannelEventDispatcher handler) {
        Creator current = creator;
        if (current != null) {
            current.createChannel(params, handler);
        } else if (handler != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> handler.onResult(null, new ApiException("The SDK is not initialized.", 800100)));
        }
    }

    /** The channel's latest activity time: its last message's, else its creation time. */
    public long getTimestamp() {
        return lastMessageOrCreatedAt();
    }

    /** Told the group channel a fetch gave, or the error that ended it. */
    public interface LoadHandler {
        void onResult(GroupChannel channel, ApiException e);
    }

    /**
     * The SDK's GroupChannel.getChannel: fetches the group channel of channelUrl from the server
     * off the main thread, keeps it in the channel cache and hands it (or the error) to handler on
     * the main thread.
     */
    public static void getChannel(String channelUrl, LoadHandler handler) {
        Actions current = actions;
        if (current == null) {
            LogHelper.logWarn("getChannel: the SDK is not initialized.");
            if (handler != null) {
                handler.onResult(null, new ApiException("The SDK is not initialized"));
            }
        } else {
            current.getGroupChannel(channelUrl, handler);
        }
    }
}
