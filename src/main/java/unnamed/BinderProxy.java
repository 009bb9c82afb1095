/*
 * Wraps a remote IBinder and its interface descriptor so callers can send Binder transactions. A
 * caller takes a Parcel already holding the descriptor token from obtainParcelWithToken, fills it,
 * then passes it to transactVoid or transact. Both recycle the data Parcel; transactVoid also
 * recycles the reply, while transact returns the reply, which the caller must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public BinderProxy(IBinder remote, String descriptor) {
      super();
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel obtainParcelWithToken() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public final void transactVoid(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         // readException rethrows any exception the remote side wrote into the reply, so the
         // remote failure reaches the caller.
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }

   }

   public final Parcel transact(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         // The reply is recycled only on failure, because on success it is handed to the caller.
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }
}
