package unnamed;

/**
 * Stand-in for a firebase-auth internal (not served): the secure token service's answer to a
 * refresh of an access token.
 */
public class RefreshResponse {
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public String userId;
}
