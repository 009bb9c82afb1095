/*
 * Binder client for the sign-in button creator interface. createSignInButton writes the context
 * binder and the options into a request, runs transaction 2 and waits for it, then turns the
 * binder in the reply into the returned object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInButtonCreatorProxy extends gu3 {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final zk0 createSignInButton(zk0 context, ox3 options) throws RemoteException {
        Parcel request = ROMEUYVBHF();
        int ignored = hv3.CVQETDZLKC;
        request.writeStrongBinder((w64) context);
        hv3.QNUUXUTMKF(request, options);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that fills reply; readException rethrows an
            // exception the remote side wrote into the reply.
            CVQETDZLKC_4.transact(2, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        zk0 button = zk0.CVQETDZLKC.FODLQAMBMF(reply.readStrongBinder());
        reply.recycle();
        return button;
    }
}
