/*
 * When run, takes the service from the owner's connection and calls notifySessionFailed with the
 * owner's package name, a Bundle holding session_id, default options and a ServiceCallback
 * wrapping callback. A RemoteException is logged through the shared LOGGER and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Reports a failed session to the asset module service.
 */
public final class SessionNotifyTask extends Task {
    public final AssetPackServiceClient owner;
    public final int sessionId;
    public final InfoRequest callback;

    public SessionNotifyTask(AssetPackServiceClient owner, InfoRequest request, int sessionId, InfoRequest callback) {
        super(request);
        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The service is read when the task runs, not when it is constructed, so the
            // connection must be established by then.
            AssetModuleService assetModuleService = (AssetModuleService) owner.serviceConnection.service;
            String packName = owner.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            assetModuleService.notifySessionFailed(packName, bundle, AssetPackServiceClient.defaultOptions(),
                    new ServiceCallback(owner, callback, 1));
        } catch (RemoteException e) {
            AssetPackServiceClient.LOGGER.error(e, "notifySessionFailed");
        }
    }
}
