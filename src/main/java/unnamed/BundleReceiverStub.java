/*
 * Binder stub for the measurement bundle-receiver interface. Transaction code 1 reads one Bundle
 * from the incoming parcel, finishes reading, passes the Bundle to onResult and writes a
 * no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends q84 implements ResultCallback4 {
  public BundleReceiverStub() {
    super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
  }
  
  @Override
  public final boolean ROMEUYVBHF(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any other code returns false without reading data.
    if (code != 1)
      return false; 
    Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
    ParcelUtils2.finishReading(data);
    ((ResultCallback5)this).onResult(bundle);
    reply.writeNoException();
    return true;
  }
}
