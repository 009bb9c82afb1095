// Stand-in for Firebase Authentication's OAuthCredential (firebase-auth is not served): the
// tokens an OAuth provider such as Yahoo returns.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String provider;
    private final String accessToken;
    private final String idToken;

    public OAuthCredential(String provider, String accessToken, String idToken) {
        this.provider = provider;
        this.accessToken = accessToken;
        this.idToken = idToken;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
