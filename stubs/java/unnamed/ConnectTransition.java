package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: a connect started for the user with the token.
 */
public final class ConnectTransition extends LogiEvent {
    public final String userId;
    public final String authToken;

    public ConnectTransition(String userId, String authToken) {
        this.userId = userId;
        this.authToken = authToken;
    }

    @Override
    public String toString() {
        return "ConnectTransition{userId=" + userId + "}";
    }
}
