/*
 * Binder client for the measurement event handler interface. Each method writes its arguments into
 * a parcel from obtainParcelWithToken and sends it with a fixed transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxy implements EventHandlerInterface {
   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final int getResultCode() throws RemoteException {
      // Transaction 2 returns a single int read from the reply, and the reply is recycled once it
      // has been read.
      Parcel reply = this.transact(2, this.obtainParcelWithToken());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
      // The write order (origin, name, bundle, timestamp) must match what the remote side reads
      // for transaction 1. transactVoid returns no value.
      Parcel data = this.obtainParcelWithToken();
      data.writeString(origin);
      data.writeString(name);
      ParcelUtils2.writeBundle(data, params);
      data.writeLong(timestamp);
      this.transactVoid(1, data);
   }
}
