/*
 * Binder proxy for the certificates API. Each call packs its arguments into a data parcel and runs
 * a transaction that waits for a reply, using codes 5, 6 and 7. It then decodes the reply and
 * recycles the reply parcel before returning.
 */
package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificatesApiProxy extends RemoteProxyBase implements CertificatesApi {
   public CertificatesApiProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final boolean checkCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, query);
      ParcelHelper.writeStrongInterface(parcel, wrapper);
      Parcel reply = this.transactForReply(5, parcel);
      // The service answers with an int, and any nonzero value means true.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final ParcelableOptions lookupCertificate(CertificateLookup lookup) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelHelper.writeParcelable(parcel, lookup);
      Parcel reply = this.transactForReply(6, parcel);
      // The options are rebuilt from the reply through their CREATOR; the reply is recycled only
      // after this read has finished.
      ParcelableOptions result = (ParcelableOptions)ParcelHelper.readParcelable(reply, ParcelableOptions.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isAvailable() throws RemoteException {
      // Sends a request with no arguments; the reply int is decoded the same way as in
      // checkCertificate.
      Parcel reply = this.transactForReply(7, this.obtainData());
      int marker = ParcelHelper.MARKER;
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }
}
