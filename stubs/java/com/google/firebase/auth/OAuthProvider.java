// Stand-in for Firebase Authentication's OAuthProvider (firebase-auth is not served): names the
// OAuth provider ("yahoo.com", ...) that FirebaseAuth.startActivityForSignInWithProvider signs in with.
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
