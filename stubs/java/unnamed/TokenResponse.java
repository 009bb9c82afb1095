package unnamed;

/**
 * Stand-in for a firebase-auth internal (not served): the secure token service's answer to a token
 * exchange; error is set instead of the tokens when the exchange failed.
 */
public class TokenResponse {
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public String userId;
    public String error;
    public String errorDescription;
}
