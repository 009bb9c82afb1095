/*
 * Binder callback interface for channel changes, progress, lists and results; each method may
 * throw RemoteException, as Binder calls do.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteEventCallback extends IInterface {
    void onChannelChanged(Bundle info, Bundle data) throws RemoteException;
    void onProgress(Bundle info, Bundle data) throws RemoteException;
    void onList(List list) throws RemoteException;
    void onResult(Bundle result) throws RemoteException;
}
