/*
 * Sends a Bundle to a remote callback over a Binder. It fills a request parcel from the base class
 * by hand and passes it back to the base class to transact.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExtractionCallbackProxy extends RemoteInterfaceProxy {
    public ExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        // 1 marks a non-null parcelable ahead of its contents
        parcelObtainRequestParcel.writeInt(1);
        bundle.writeToParcel(parcelObtainRequestParcel, 0);
        // Code 3 is the transaction code the receiving interface dispatches on, so it must match
        // the remote side's method numbering.
        transactAndRecycle(3, parcelObtainRequestParcel);
    }
}
