package unnamed;

/**
 * Stand-in for the chat SDK's SessionHandler, which is not served: the app's hooks for a session
 * that needs a new token, was refreshed, closed for good or failed.
 */
public interface Session {
    void onSessionTokenRequired(SessionTokenRequester requester);

    void onSessionRefreshed();

    void onSessionClosed();

    void onSessionError(ApiException e);

    /** Hands the new token (or null when the app has none) back to the SDK. */
    interface SessionTokenRequester {
        void onSuccess(String accessToken);

        void onFail();
    }
}
