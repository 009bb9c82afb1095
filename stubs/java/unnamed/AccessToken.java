package unnamed;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: a user's access token with its refresh token, lifetime in seconds and type. */
public class AccessToken {
    public final String value;
    public final String refreshToken;
    public final Long expiresIn;
    public final String tokenType;

    public AccessToken(String value, String refreshToken, Long expiresIn, String tokenType) {
        this.value = value;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }
}
