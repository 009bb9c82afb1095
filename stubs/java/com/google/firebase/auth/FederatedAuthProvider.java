// Stand-in for Firebase Authentication's FederatedAuthProvider (firebase-auth is not served): a
// provider that signs the user in through its own pages.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
