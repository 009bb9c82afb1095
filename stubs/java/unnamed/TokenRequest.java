package unnamed;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: the request for the account behind an access token. */
public class TokenRequest {
    public final String accessToken;

    public TokenRequest(String accessToken) {
        this.accessToken = accessToken;
    }
}
