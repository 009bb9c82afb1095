/*
 * Handles a connection result for the client registered under the listener's API key, and does
 * nothing when no client is registered there. On success it marks sign-in as pending. When sign-in
 * is required it connects with the stored accessor and scopes; otherwise it connects with no
 * accessor and the default scopes. A failed result, and a SecurityException during the default
 * connect, go to the client's handleConnectionResult.
 */
package unnamed;

/**
 * Task that handles the result of a service connection.
 */
public final class ServiceConnectTask implements Runnable {

    public ServiceConnectTask(SignInConnectionListener clientState, ConnectionStatus connectionResult) {
        this.clientState = clientState;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
            SignInConnectionListener listener = clientState;
            ApiClientState task = listener.client.clientsByKey.get(listener.apiKey);
            if (task == null) {
                return;
            }
            ConnectionStatus result = connectionResult;
            if (result.isSuccess()) {
                listener.signInPending = true;
                if (listener.callbacks.requiresSignIn()) {

                    ServiceAccessor accessor;
                    // signInPending was just set, so only the stored accessor decides this; when
                    // it is null, nothing connects here.
                    if (listener.signInPending && (accessor = listener.connectionResult) != null) {
                        listener.callbacks.connect(accessor, listener.scopes);
                    }

                } else {
                    try {
                        ApiDescriptor.Client callbacks = listener.callbacks;
                        callbacks.connect(null, callbacks.defaultScopes());
                    } catch (SecurityException unused) {
                        // The service could not be obtained from the broker.
                        listener.callbacks.disconnect("Failed to get service from broker.");
                        // After disconnecting, status 10 is reported to the client as a failed
                        // result.
                        task.handleConnectionResult(new ConnectionStatus(10), null);
                    }
                }
            } else {
                task.handleConnectionResult(result, null);
            }
        }
    public final SignInConnectionListener clientState;

    public final ConnectionStatus connectionResult;
}
