/*
 * Binder interface with two callbacks that each take a Status; either may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
    void onFailure(Status status) throws RemoteException;

    void onSuccess(Status status) throws RemoteException;
}
