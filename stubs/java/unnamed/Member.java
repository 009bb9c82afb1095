package unnamed;

/**
 * Stand-in for the chat SDK's Member (com.sendbird.android.user), which is not served: a user as a
 * member of a group channel, with the member's state, role and mute flag.
 */
public class Member extends User2 {
    public MemberState state = MemberState.NONE;
    public RoleType role = RoleType.NONE;
    public boolean isMuted;
    /** The restriction of a muted member (null when not muted or not told). */
    public MutedNotice mutedNotice;
    /** The current user blocked this member. */
    public boolean isBlocked;
    /** This member blocked the current user. */
    public boolean isBlockedBy;

    public Member(SdkClient context, JsonObject2 obj) {
        super(context, obj);
        if (obj != null) {
            state = MemberState.fromValue(SdkJson.string(obj, "state", state.getValue()));
            role = RoleType.fromValue(SdkJson.string(obj, "role", role.getValue()));
            isMuted = SdkJson.bool(obj, "is_muted", isMuted);
            isBlocked = SdkJson.bool(obj, "is_blocked_by_me", isBlocked);
            isBlockedBy = SdkJson.bool(obj, "is_blocking_me", isBlockedBy);
        }
    }

    /** Kotlin's blocked: the same flag as isBlocked. */
    public boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    /** True when user is this member (same non-empty user id). */
    public boolean matches(User2 user) {
        return user != null && !userId.isEmpty() && userId.equals(user.userId);
    }

    @Override
    public JsonObject2 toJson() {
        JsonObject2 obj = super.toJson();
        obj.addStringProperty("state", state.getValue());
        obj.addStringProperty("role", role.getValue());
        obj.addBooleanProperty("is_muted", isMuted);
        obj.addBooleanProperty("is_blocked_by_me", isBlocked);
        obj.addBooleanProperty("is_blocking_me", isBlockedBy);
        return obj;
    }

    /** Gson's adapter for members (see User2.Adapter). */
    public static class Adapter extends User2.Adapter {
        @Override
        protected User2 create(JsonObject2 obj) {
            return new Member(SdkClient.current, obj);
        }
    }
}
