/*
 * Client-side binder proxy that turns each asset-module call into a parcel and sends it to the
 * remote service. Every method follows the same steps: get a request parcel from the base class,
 * write the arguments in a fixed order, then pass the parcel and a fixed transaction code to
 * transactAndRecycle. The argument order and the code together form the contract with the service,
 * so each must match what the receiving side reads for that code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends RemoteInterfaceProxy implements AssetModuleService {
  /**
   * The descriptor string goes to the base class along with the binder and names the remote
   * interface this proxy talks to.
   */
  public AssetModuleServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  @Override
  public final void cancelDownload(
      String str, Bundle bundle, RemoteEventCallback remoteEventCallback) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    // The 1 written before each Bundle is the usual AIDL marker for a non-null parcelable;
    // writeToParcel is called directly, so a null bundle throws NullPointerException instead of
    // writing a 0 marker.
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    // The callback is sent as a strong binder so the service can call back; the cast requires the
    // callback object to also be an IBinder, otherwise it throws ClassCastException.
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(5, obtainRequestParcel);
  }

  @Override
  public final void getChunkFileDescriptor(
      String str, Bundle bundle, Bundle bundle2, RemoteEventCallback remoteEventCallback)
      throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    // Each bundle gets its own marker, so the service reads string, marker, bundle, marker,
    // bundle, binder in that order.
    obtainRequestParcel.writeInt(1);
    bundle2.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(6, obtainRequestParcel);
  }

  @Override
  public final void notifyModuleCompleted(
      String str, Bundle bundle, RemoteEventCallback remoteEventCallback) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(10, obtainRequestParcel);
  }

  @Override
  public final void notifySessionFailed(
      String str, Bundle bundle, Bundle bundle2, RemoteEventCallback remoteEventCallback)
      throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeInt(1);
    bundle2.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    // notifySessionFailed, removePack and startDownload write the same layout, so only the codes
    // 9, 11 and 7 tell them apart on the service side.
    transactAndRecycle(9, obtainRequestParcel);
  }

  @Override
  public final void removePack(
      String str, Bundle bundle, Bundle bundle2, RemoteEventCallback remoteEventCallback)
      throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeInt(1);
    bundle2.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(11, obtainRequestParcel);
  }

  @Override
  public final void requestDownloadInfo(
      String str, List list, Bundle bundle, RemoteEventCallback remoteEventCallback)
      throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    // The list is written between the string and the bundle, so this layout differs from the
    // others; writeTypedList writes a length of -1 for a null list, so a null list is accepted
    // here, unlike a null bundle.
    obtainRequestParcel.writeTypedList(list);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(14, obtainRequestParcel);
  }

  @Override
  public final void startDownload(
      String str, Bundle bundle, Bundle bundle2, RemoteEventCallback remoteEventCallback)
      throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    int i = ParcelHelper.INIT_FLAG;
    obtainRequestParcel.writeInt(1);
    bundle.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeInt(1);
    bundle2.writeToParcel(obtainRequestParcel, 0);
    obtainRequestParcel.writeStrongBinder((IBinder) remoteEventCallback);
    transactAndRecycle(7, obtainRequestParcel);
  }
}
