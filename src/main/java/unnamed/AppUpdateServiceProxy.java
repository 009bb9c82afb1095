/*
 * Client-side binder proxy for the Play app-update service. Each request writes the package name,
 * a non-null marker, the extras bundle and the callback binder into a fresh data parcel. It then
 * sends the parcel with transaction code 2 for info or 3 for completion.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends RemoteInterfaceProxy implements NodeMarker {
   public AppUpdateServiceProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
   }

   @Override
   public final void requestInfo(String packageName, Bundle extras, UpdateServiceCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString(packageName);
      int marker = ParcelCodec.MARKER;
      // non-null marker for the bundle that follows
      data.writeInt(1);
      // extras must be non-null: writeToParcel is called on it directly, and the marker written
      // above already announces a bundle.
      extras.writeToParcel(data, 0);
      data.writeStrongBinder((IBinder)callback);
      // No reply parcel is read here; nothing is returned to the caller.
      this.transact(2, data);
   }

   @Override
   public final void requestComplete(String packageName, Bundle extras, UpdateServiceCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString(packageName);
      int marker = ParcelCodec.MARKER;
      // non-null marker for the bundle that follows
      data.writeInt(1);
      extras.writeToParcel(data, 0);
      data.writeStrongBinder((IBinder)callback);
      this.transact(3, data);
   }
}
