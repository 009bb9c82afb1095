/*
 * Binder interface whose single call sends a service request with connection options.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICredentialService extends IInterface {
    void request(ServiceRequest serviceRequest, ConnectionOptions options) throws RemoteException;
}
