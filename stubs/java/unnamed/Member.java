package unnamed;

/**
 * Stand-in for the chat SDK's Member (com.sendbird.android.user), which is not served: a user as a
 * member of a group channel, with the member's state, role and mute flag.
 */
public class Member extends User2 {
    public MemberState state = MemberState.NONE;
    public RoleType role = RoleType.NONE;
    public boolean isMuted;

    public Member(SdkClient context, JsonObject2 obj) {
        super(context, obj);
        if (obj != null) {
            state = MemberState.fromValue(SdkJson.string(obj, "state", state.getValue()));
            role = RoleType.fromValue(SdkJson.string(obj, "role", role.getValue()));
            isMuted = SdkJson.bool(obj, "is_muted", isMuted);
        }
    }

    @Override
    public JsonObject2 toJson() {
        JsonObject2 obj = super.toJson();
        obj.addStringProperty("state", state.getValue());
        obj.addStringProperty("role", role.getValue());
        obj.addBooleanProperty("is_muted", isMuted);
        return obj;
    }
}
