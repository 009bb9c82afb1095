package unnamed;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: the client of the auth service, holding the runtime its requests go through. */
public class AuthClient {
    /** An AuthRuntime. */
    public Object runtime;

    public AuthClient(AuthRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * Keeps a token the service issued for userId with the call's callback holder (this stand-in
     * reaches no server, so no account lookup follows); accountInfo and source may be null.
     */
    public static void persistToken(AuthClient client, AccessToken token, Object accountInfo, String userId,
            AuthCallbackHolder callback, ResultCallback8 source) {
        callback.token = token;
        callback.userId = userId;
    }
}
