/*
 * Update callback that reacts to both an info request and a completed update in the same way. It
 * sends the stored request through the owner's service, then logs the event name through the
 * reporter.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public class InfoCallbackStub extends UpdateCallbackStub {
    public final UserViewHolder reporter;
    public final InfoRequest request;
    public final ServiceHolder2 owner;

    public InfoCallbackStub(ServiceHolder2 owner,
                            UserViewHolder reporter,
                            InfoRequest request) {
        this.owner = owner;
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void onRequestInfo(Bundle info) throws RemoteException {
        // Sending comes before logging, so if sendInfo throws RemoteException the event is not
        // logged.
        owner.service.sendInfo(request);
        reporter.log("onRequestInfo");
    }

    @Override
    public void onCompleteUpdate(Bundle info) throws RemoteException {
        owner.service.sendInfo(request);
        reporter.log("onCompleteUpdate");
    }
}
