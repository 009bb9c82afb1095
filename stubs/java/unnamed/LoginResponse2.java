package unnamed;

/**
 * Stand-in for the chat SDK's LOGI command, which is not served: the server's reply to a connect,
 * either LoginSuccess (the user, the session key and token, the app's settings) or LoginFailure
 * (the error the server sent back).
 */
public abstract class LoginResponse2 extends BaseCommand {

    protected LoginResponse2(String payload) {
        super(CommandType.LOGI, payload);
    }

    /** Reads a LOGI payload: an "error" flag makes it a LoginFailure, anything else a LoginSuccess. */
    public static LoginResponse2 parse(SdkClient context, String payload) {
        LoginFailure failure = new LoginFailure(payload);
        JsonObject2 json = failure.json;
        if (json != null && SdkJson.bool(json, "error", false)) {
            return failure;
        }
        return new LoginSuccess(context, payload);
    }

    public static final class LoginSuccess extends LoginResponse2 {
        public final User2 user;
        public final String sessionKey;
        public final String sessionToken;
        public final String encryptedKey;
        public final AppInfo extras;

        public LoginSuccess(SdkClient context, String payload) {
            super(payload);
            JsonObject2 obj = json != null ? json : new JsonObject2();
            this.user = new User2(context, obj);
            String key = SdkJson.string(obj, "key", null);
            this.sessionKey = key != null && !key.isEmpty() ? key : null;
            this.sessionToken = SdkJson.string(obj, "new_key", null);
            this.encryptedKey = SdkJson.string(obj, "ekey", null);
            this.extras = new AppInfo(obj);
        }
    }

    public static final class LoginFailure extends LoginResponse2 {
        public final ApiException error;

        public LoginFailure(String payload) {
            super(payload);
            JsonObject2 obj = json != null ? json : new JsonObject2();
            this.error = new ApiException(SdkJson.string(obj, "message", ""), (int) SdkJson.longValue(obj, "code", 0));
        }
    }
}
