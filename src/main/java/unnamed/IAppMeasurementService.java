/*
 * Binder interface for a remote measurement service, and every call can throw RemoteException when
 * crossing the process boundary. It declares no stub or proxy, so an implementation must also
 * supply asBinder from IInterface. Most calls take an EventCallback as their last argument. The
 * query methods return raw Lists whose element type the caller must know.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAppMeasurementService extends IInterface {
    String getAppInstanceId(EventCallback bundle) throws RemoteException;

    List queryUserProperties(String str, String str2, String str3) throws RemoteException;

    void cancel(EventCallback bundle) throws RemoteException;

    void logEvent(
            long j,
            String str,
            String str2,
            String str3 ) throws RemoteException;

    void disconnect(EventCallback bundle) throws RemoteException;

    List queryFilteredEvents(
            String str,
            String str2,
            boolean z,
            EventCallback bundle ) throws RemoteException;

    void writeBlob(BlobData blobData, EventCallback bundle) throws RemoteException;

    void resetData(EventCallback bundle) throws RemoteException;

    void subscribe(
            SubscriptionData subscriptionData,
            EventCallback bundle ) throws RemoteException;

    List queryConditionalProperties(
            String str,
            String str2,
            EventCallback bundle ) throws RemoteException;

    /**
     * Unlike the other calls, this one returns its data directly as a byte array rather than as a
     * List or String.
     */
    byte[] readBlob(
            BlobData blobData,
            String str ) throws RemoteException;

    void sendExtras(Bundle extras, EventCallback bundle) throws RemoteException;

    void connect(EventCallback bundle) throws RemoteException;

    void sendMessage(EventParcel parcel, EventCallback bundle) throws RemoteException;

    List queryEvents(
            String str,
            String str2,
            String str3,
            boolean z ) throws RemoteException;
}
