/*
 * Asks the update service held by the owner's connection manager to complete an update. It passes
 * the owner's client name, new options from createOptions and a CompleteUpdateCallback bound to
 * the callback request. If that call throws RemoteException, the callback request gets the error
 * instead.
 */
package unnamed;

import android.os.RemoteException;

public final class CompleteUpdateRunnable extends CallbackTask {
    public final UpdateServiceClient owner;
    public final InfoRequest callback;
    public final String description;

    public CompleteUpdateRunnable(UpdateServiceClient owner, InfoRequest request, InfoRequest callback, String description) {
        super(request);
        this.owner = owner;
        this.callback = callback;
        this.description = description;
    }

    @Override
    public final void run() {
        try {
            ((UpdateService) this.owner.connectionManager.service).completeUpdate(this.owner.clientName, UpdateServiceClient.createOptions(), new CompleteUpdateCallback(this.owner, this.callback));
        } catch (RemoteException rexception) {
            // The description is used only here, as the argument to this log format.
            UpdateServiceClient.logger.error(rexception, "completeUpdate(%s)", this.description);
            this.callback.setError(new RuntimeException(rexception));
        }
    }
}
