package unnamed;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: sends a request to the auth service and reports the parsed answer or the error code. */
public interface AuthRuntime {
    void execute(TokenRequest request, ResultCallback8 callback);

    /** Sends an account change (email, password) made with the request's access token. */
    void updateAccount(AuthRequest request, ResultCallback8 callback);
}
