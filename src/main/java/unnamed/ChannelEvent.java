/*
 * Turns one channel event JSON object into typed fields: the category, channel URL, channel type,
 * time and the "data" object are read in the constructor, and every category-specific value is a
 * kotlin Lazy that reads from that same data object the first time it is asked for. The lazies
 * share the context, which is handed to each User2 or Member they build, and lean on the static
 * helpers members, strings, ints and keys. Those helpers give empty collections for a missing
 * array or object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The chat SDK's channel event: the payload of an SYEV command (what happened to a channel or to a
 * member of it). The category, channel and time are read at once; the category-specific parts of
 * "data" are parsed lazily, when the handler of that category reads them.
 */
public final class ChannelEvent {
    public final SdkClient context;
    public final JsonObject2 json;
    public final ChannelEventType type;
    public final String channelUrl;
    public final ChannelType channelType;
    /** When the event happened (ms). */
    public final long eventTimestamp;
    /** Open channels are also kept in OpenChannel's static cache of entered channels. */
    public final boolean isCached;
    /** The event's "data" object; null when absent. */
    public final JsonObject2 data;
    /** Until when the channel's history is hidden (hidden events). */
    public final long hiddenTimestamp;

    public final Lazy<User2> inviter;
    public final Lazy<List<Member>> invitees;
    public final Lazy<Long> joinedAt;
    public final Lazy<Member> member;
    public final Lazy<List<Member>> joinedMembers;
    public final Lazy<JsonObject2> actorJson;
    public final Lazy<Integer> participantCount;
    public final Lazy<Boolean> frozen;
    public final Lazy<Map<String, String>> metaData;
    public final Lazy<Map<String, String>> metaDataOther;
    public final Lazy<List<String>> metaDataKeys;
    public final Lazy<Map<String, Integer>> metaCountersIncremented;
    public final Lazy<Map<String, Integer>> metaCountersDecremented;
    public final Lazy<List<String>> metaCountersRemoved;
    public final Lazy<Boolean> hidden;
    public final Lazy<Boolean> autoUnhide;
    public final Lazy<List<User2>> operators;

    public ChannelEvent(SdkClient context, JsonObject2 json) {
        this.context = context;
        this.json = json;
        // A missing "cat" reads as 0, which categoryOf turns into UNKNOWN, as it does any code it
        // has no case for.
        this.type = categoryOf(SdkJson.intValue(json, "cat", 0));
        this.channelUrl = SdkJson.string(json, "channel_url", "");
        // A missing "channel_type" is read as "group"; when fromValue gives null for the string,
        // the next line falls back to GROUP.
        ChannelType parsedType = ChannelType.fromValue(SdkJson.string(json, "channel_type", "group"));
        this.channelType = parsedType == null ? ChannelType.GROUP : parsedType;
        // A missing "ts" gives 0.
        this.eventTimestamp = SdkJson.longValue(json, "ts", 0L);
        // Only OPEN channels count as cached; every other type, GROUP included, gives false.
        this.isCached = this.channelType == ChannelType.OPEN;
        this.data = SdkJson.object(json, "data");
        // With no "ts_message_offset" the event time is used instead, so an event with ts 5000 and
        // no offset gets a hidden timestamp of 5000.
        this.hiddenTimestamp = SdkJson.longValue(data, "ts_message_offset", eventTimestamp);

        // Each LazyKt.lazy runs its block on the first value() call and keeps the result for later
        // calls, so a field that is never read is never parsed.
        inviter = LazyKt.lazy(() -> {
            JsonObject2 obj = SdkJson.object(data, "inviter");
            return obj == null ? null : new User2(context, obj);
        });
        invitees = LazyKt.lazy(() -> members(SdkJson.array(data, "invitees")));
        joinedAt = LazyKt.lazy(() -> {
            // "joined_ts" is multiplied by 1000, turning seconds into milliseconds: 12 gives
            // 12000. A missing or negative value (the default is -1) gives null.
            long ts = SdkJson.longValue(data, "joined_ts", -1L);
            return ts < 0 ? null : ts * 1000;
        });
        member = LazyKt.lazy(() -> {
            // The "invitee" object wins; only when it is absent does the member come from
            // userJson.
            JsonObject2 obj = SdkJson.object(data, "invitee");
            if (obj == null) {
                obj = userJson();
            }
            return obj == null ? null : new Member(context, obj);
        });
        joinedMembers = LazyKt.lazy(() -> {
            // A present "users" array is used even when it is empty, which gives an empty list.
            // Only when the key is absent does the single user from userJson become a one-element
            // list. With neither, the list is empty. Every path returns a new, mutable ArrayList.
            JsonArrayWrapper users = SdkJson.array(data, "users");
            if (users != null) {
                return members(users);
            }
            JsonObject2 user = userJson();
            return user == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(new Member(context, user)));
        });
        actorJson = LazyKt.lazy(() -> SdkJson.object(data, "actor"));
        participantCount = LazyKt.lazy(() -> {
            // A missing or negative "participant_count" gives null, while 0 stays 0.
            int count = SdkJson.intValue(data, "participant_count", -1);
            return count < 0 ? null : count;
        });
        frozen = LazyKt.lazy(() -> {
            // Gives true or false only when "freeze" is a JSON primitive; when it is absent or is
            // an object or array, the result is null, so "not said" can be told apart from false.
            JsonElement2 element = SdkJson.field(data, "freeze");
            return element instanceof JsonPrimitive ? element.getAsBoolean() : null;
        });
        metaData = LazyKt.lazy(() -> {
            // "updated" is added after "created", so a key in both keeps the updated value:
            // created {a:"1"} and updated {a:"2"} give a="2".
            Map<String, String> map = strings(SdkJson.object(data, "created"));
            map.putAll(strings(SdkJson.object(data, "updated")));
            return map;
        });
        metaDataOther = LazyKt.lazy(() -> strings(SdkJson.object(data, "other")));
        // Reads the same "deleted" array as metaCountersRemoved; each builds its own list.
        metaDataKeys = LazyKt.lazy(() -> keys(SdkJson.array(data, "deleted")));
        metaCountersIncremented = LazyKt.lazy(() -> {
            // "increased" is merged over "created", so an increased count replaces a created one
            // under the same key.
            Map<String, Integer> map = ints(SdkJson.object(data, "created"));
            map.putAll(ints(SdkJson.object(data, "increased")));
            return map;
        });
        metaCountersDecremented = LazyKt.lazy(() -> ints(SdkJson.object(data, "decreased")));
        metaCountersRemoved = LazyKt.lazy(() -> keys(SdkJson.array(data, "deleted")));
        // When "hide_previous_messages" is absent, it is read as false.
        hidden = LazyKt.lazy(() -> SdkJson.bool(data, "hide_previous_messages", false));
        autoUnhide = LazyKt.lazy(() -> {
            JsonElement2 element = SdkJson.field(data, "allow_auto_unhide");
            return element instanceof JsonPrimitive ? element.getAsBoolean() : null;
        });
        // Array elements that are not objects are skipped; a missing array gives an empty list.
        operators = LazyKt.lazy(() -> {
            List<User2> list = new ArrayList<>();
            JsonArrayWrapper array = SdkJson.array(data, "operators");
            if (array != null) {
                for (JsonElement2 element : array) {
                    if (element instanceof JsonObject2) {
                        list.add(new User2(context, (JsonObject2) element));
                    }
                }
            }
            return list;
        });
    }

    /** The user the event is about (the data object itself when it carries a user id). */
    public JsonObject2 userJson() {
        // When data itself has "user_id", data is the user; otherwise the user is read from the
        // nested "user" object.
        if (data != null && data.has("user_id")) {
            return data;
        }
        return SdkJson.object(data, "user");
    }

    /**
     * Builds a Member from each object element and skips any other element, such as a primitive or
     * a null. A null array gives an empty list.
     */
    private List<Member> members(JsonArrayWrapper array) {
        List<Member> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement2 element : array) {
                if (element instanceof JsonObject2) {
                    list.add(new Member(context, (JsonObject2) element));
                }
            }
        }
        return list;
    }

    /**
     * Keeps the key order of the JSON object; each value is read as a string, with "" as the
     * default.
     */
    private static Map<String, String> strings(JsonObject2 obj) {
        Map<String, String> map = new LinkedHashMap<>();
        if (obj != null) {
            for (String key : obj.keySet()) {
                map.put(key, SdkJson.string(obj, key, ""));
            }
        }
        return map;
    }

    /**
     * Same as strings, but each value is read as an int with a default of 0.
     */
    private static Map<String, Integer> ints(JsonObject2 obj) {
        Map<String, Integer> map = new LinkedHashMap<>();
        if (obj != null) {
            for (String key : obj.keySet()) {
                map.put(key, SdkJson.intValue(obj, key, 0));
            }
        }
        return map;
    }

    /**
     * Only primitive elements are taken, as strings; object and array elements are dropped.
     */
    private static List<String> keys(JsonArrayWrapper array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement2 element : array) {
                if (element instanceof JsonPrimitive) {
                    list.add(element.getAsString());
                }
            }
        }
        return list;
    }

    /** The event category of an SYEV "cat" code. */
    public static ChannelEventType categoryOf(int cat) {
        // Maps the numeric "cat" code onto a category; any code without a case, 0 included, gives
        // UNKNOWN.
        switch (cat) {
            case 10000: return ChannelEventType.CHANNEL_JOIN;
            case 10001: return ChannelEventType.CHANNEL_LEAVE;
            case 10002: return ChannelEventType.CHANNEL_DECLINE_INVITE;
            case 10020: return ChannelEventType.CHANNEL_INVITE;
            case 10102: return ChannelEventType.CHANNEL_ENTER;
            case 10103: return ChannelEventType.CHANNEL_EXIT;
            case 10200: return ChannelEventType.USER_CHANNEL_UNMUTE;
            case 10201: return ChannelEventType.USER_CHANNEL_MUTE;
            case 10600: return ChannelEventType.USER_CHANNEL_UNBAN;
            case 10601: return ChannelEventType.USER_CHANNEL_BAN;
            case 10700: return ChannelEventType.CHANNEL_UNFREEZE;
            case 10701: return ChannelEventType.CHANNEL_FREEZE;
            case 10900: return ChannelEventType.TYPING_START;
            case 10901: return ChannelEventType.TYPING_END;
            case 11000: return ChannelEventType.CHANNEL_PROP_CHANGED;
            case 11100: return ChannelEventType.CHANNEL_META_DATA_CHANGED;
            case 11200: return ChannelEventType.CHANNEL_META_COUNTERS_CHANGED;
            case 12000: return ChannelEventType.CHANNEL_DELETED;
            case 13000: return ChannelEventType.CHANNEL_HIDDEN;
            case 13001: return ChannelEventType.CHANNEL_UNHIDDEN;
            case 14000: return ChannelEventType.CHANNEL_OPERATOR_CHANGED;
            default: return ChannelEventType.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        // Prints the whole data object, so the output grows with the payload.
        return "ChannelEvent{type=" + type + ", channelUrl='" + channelUrl + "', channelType=" + channelType
                + ", ts=" + eventTimestamp + ", data=" + data + '}';
    }
}
