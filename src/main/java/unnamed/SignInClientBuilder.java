/*
 * Client factory for the sign-in API: it casts the generic options object to GoogleSignInOptions
 * and builds a SignInClient with the given context, looper, settings and callbacks.
 */
package unnamed;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.auth.api.identity.SignInClient;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClientBuilder
  extends ApiDefinition.ClientBuilder {
  @Override
  public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ApiClient.ClientCallbacks connectionCallbacks, ApiClient.ClientFailedListener onConnectionFailedListener) {
    // An options object that is not GoogleSignInOptions throws ClassCastException here; null
    // passes through.
    GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
    return new SignInClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, onConnectionFailedListener);
  }
}
