/*
 * Tracks sign-in state for one API connection, identified by apiKey within an ApiManager.
 * onSignInFailed does no work itself; it posts a ServiceConnectTask carrying this listener and the
 * result to the manager's handler. handleSignInFailed looks up the live ApiInstance for the key.
 * It then terminates that instance's client with a message naming the client class and the
 * failure, and passes the failure to the instance.
 */
package unnamed;

import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInConnectionListener implements ChannelManager2.ConnectionCallbacks, SignInResultListener {
    public final ServiceApi.Client callbacks;
    public final CacheKey<?> apiKey;
    public final ApiManager client;
    public boolean signInPending;
    public AccountAccessor connectionResult;
    public Set<Scope> scopes;

    @Override
    public final void onSignInFailed(Feature result) {
        this.client.handler.post(new ServiceConnectTask(this, result));
    }

    public final void handleSignInFailed(Feature result) {
        ApiInstance apiInstance = this.client.apiInstances.get(this.apiKey);
        // If the key no longer maps to an instance, the failure is dropped silently.
        if (apiInstance != null) {
            Preconditions2.checkHandler(apiInstance.manager.handler);
            ServiceApi.Client apiCallbacks = apiInstance.client;
            String className = apiCallbacks.getClass().getName();
            String resultString = String.valueOf(result);
            int classNameLength = className.length();
            int resultLength = resultString.length();
            // The extra 25 covers the fixed text: "onSignInFailed for " is 19 characters and "
            // with " is 6.
            apiCallbacks.terminate(new StringBuilder(classNameLength + 25 + resultLength).append("onSignInFailed for ")
                    .append(className).append(" with ").append(resultString).toString());
            // The client is terminated before the instance's onFailure runs, with a null second
            // argument.
            apiInstance.onFailure(result, null);
        }
    }

    public SignInConnectionListener(ApiManager apiManager, ServiceApi.Client apiCallbacks, CacheKey apiKey) {
        this.client = apiManager;
        // A new listener starts with no connection result, no scopes and no sign-in pending.
        this.connectionResult = null;
        this.scopes = null;
        this.signInPending = false;
        this.callbacks = apiCallbacks;
        this.apiKey = apiKey;
    }
}
