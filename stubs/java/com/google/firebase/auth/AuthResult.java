// Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served): the user and
// credential a sign-in produced.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
