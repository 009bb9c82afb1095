package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat SDK's User (com.sendbird.android.user), which is not served: a chat user
 * read from the server's JSON ("user_id", "nickname", "profile_url", "metadata", ...).
 */
public class User2 {
    public final SdkClient context;
    public String userId = "";
    public String nickname = "";
    public String profileUrl = "";
    /** The profile URL without the session's auth query part (a stable key for image caches). */
    public String plainProfileUrl = "";
    public boolean isActive = true;
    public long lastSeenAt;
    public final Map<String, String> metaData = new ConcurrentHashMap<>();

    public User2(SdkClient context, JsonObject2 obj) {
        this.context = context;
        updateFromJson(obj);
    }

    /** Applies the fields present in obj; absent fields keep their values. */
    /** Takes the other copy's profile (same user seen in a newer event); returns whether anything changed. */
    public boolean updateFrom(User2 other) {
        if (other == null || !userId.equals(other.userId)) {
            return false;
        }
        boolean changed = !nickname.equals(other.nickname) || !profileUrl.equals(other.profileUrl)
                || !metaData.equals(other.metaData);
        nickname = other.nickname;
        profileUrl = other.profileUrl;
        plainProfileUrl = other.plainProfileUrl;
        metaData.putAll(other.metaData);
        return changed;
    }

    /** Drops an "auth" query parameter from the url. */
    static String stripAuth(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        if (query < 0) {
            return url;
        }
        StringBuilder kept = new StringBuilder();
        for (String part : url.substring(query + 1).split("&")) {
            if (part.isEmpty() || part.startsWith("auth=") || part.equals("auth")) {
                continue;
            }
            kept.append(kept.length() == 0 ? "" : "&").append(part);
        }
        return kept.length() == 0 ? url.substring(0, query) : url.substring(0, query + 1) + kept;
    }

    public void updateFromJson(JsonObject2 obj) {
        if (obj == null) {
            return;
        }
        userId = SdkJson.string(obj, "user_id", SdkJson.string(obj, "guest_id", userId));
        nickname = SdkJson.string(obj, "nickname", nickname);
        profileUrl = SdkJson.string(obj, "profile_url", profileUrl);
        plainProfileUrl = stripAuth(profileUrl);
        isActive = SdkJson.bool(obj, "is_active", isActive);
        lastSeenAt = SdkJson.longValue(obj, "last_seen_at", lastSeenAt);
        isBlockedByMe = SdkJson.bool(obj, "is_blocked_by_me", isBlockedByMe);
        JsonObject2 meta = SdkJson.object(obj, "metadata");
        if (meta != null) {
            for (Map.Entry<String, JsonElement2> entry : meta.entrySet()) {
                if (entry.getValue() instanceof JsonPrimitive) {
                    metaData.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
    }

    /** Whether the current user blocked this user ("is_blocked_by_me"). */
    public boolean isBlockedByMe;

    /** Takes the profile of the same user as a channel event carries it; true when it changed. */
    public boolean updateFromChannel(User2 other) {
        return updateFrom(other);
    }

    /** Takes the profile fields present in obj (nickname, profile url); true when one changed. */
    public boolean updateProfile(JsonObject2 obj) {
        if (obj == null) {
            return false;
        }
        String oldNickname = nickname;
        String oldProfileUrl = profileUrl;
        nickname = SdkJson.string(obj, "nickname", nickname);
        profileUrl = SdkJson.string(obj, "profile_url", profileUrl);
        plainProfileUrl = stripAuth(profileUrl);
        return !oldNickname.equals(nickname) || !oldProfileUrl.equals(profileUrl);
    }

    /** Takes what a profile update's reply carries besides the profile (its "metadata"). */
    public void markSynced(JsonObject2 obj) {
        updateMetadata(obj);
    }

    /** Takes the "metadata" entries of obj; true when one changed. */
    public boolean updateMetadata(JsonObject2 obj) {
        JsonObject2 meta = obj == null ? null : SdkJson.object(obj, "metadata");
        if (meta == null) {
            return false;
        }
        boolean changed = false;
        for (Map.Entry<String, JsonElement2> entry : meta.entrySet()) {
            if (entry.getValue() instanceof JsonPrimitive) {
                String value = entry.getValue().getAsString();
                changed |= !value.equals(metaData.put(entry.getKey(), value));
            }
        }
        return changed;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /** The user as json (the SDK's toJsonObject). */
    public JsonObject2 toJsonObject() {
        return toJson();
    }

    public JsonObject2 toJson() {
        JsonObject2 obj = new JsonObject2();
        obj.addStringProperty("user_id", userId);
        obj.addStringProperty("nickname", nickname);
        obj.addStringProperty("profile_url", profileUrl);
        obj.addBooleanProperty("is_active", isActive);
        obj.addNumberProperty("last_seen_at", lastSeenAt);
        JsonObject2 meta = new JsonObject2();
        for (Map.Entry<String, String> entry : metaData.entrySet()) {
            meta.addStringProperty(entry.getKey(), entry.getValue());
        }
        obj.add("metadata", meta);
        return obj;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User2 && ((User2) other).userId.equals(userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    @Override
    public String toString() {
        return "User{userId='" + userId + "', nickname='" + nickname + "', profileUrl='" + profileUrl + "'}";
    }

    /**
     * Gson's adapter for users (the SDK's serializer): a user as its json (toJson) and back, built
     * with the current SDK client.
     */
    public static class Adapter implements com.google.gson.JsonSerializer<User2>, com.google.gson.JsonDeserializer<User2> {
        @Override
        public com.google.gson.JsonElement serialize(User2 src, java.lang.reflect.Type type,
                                                     com.google.gson.JsonSerializationContext context) {
            return src == null ? com.google.gson.JsonNull.INSTANCE
                    : com.google.gson.JsonParser.parseString(src.toJson().toString());
        }

        @Override
        public User2 deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type type,
                                 com.google.gson.JsonDeserializationContext context) {
            JsonObject2 obj = toObject(json);
            return obj == null ? null : create(obj);
        }

        /** The user obj describes; subclasses build their own kind. */
        protected User2 create(JsonObject2 obj) {
            return new User2(SdkClient.current, obj);
        }

        static JsonObject2 toObject(com.google.gson.JsonElement json) {
            if (json == null || !json.isJsonObject()) {
                return null;
            }
            JsonElement2 element = JsonParser.convert(json);
            return element instanceof JsonObject2 ? (JsonObject2) element : null;
        }
    }
}
