/*
 * Sign-in call that writes a Binder parcel and sends it to the sign-in service: first the
 * interface token, then a callback binder built around this call, then the optional options. A
 * failure is reported as the given Status itself.
 */
package unnamed;

import com.google.android.gms.signin.internal.SignInClientImpl;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultStub extends SignInApiCall {
    public ResultStub(ClientConnection connection) {
        super(connection);
    }

    @Override
    public final void doExecute(ServiceApi.Client client) throws RemoteException {
        SignInClientImpl signInClient = (SignInClientImpl) client;
        BinderProxy service = (SignInService) signInClient.getService();
        SignInCallbacks callbacks = new SignInCallbacks(this);
        Parcelable options = signInClient.options;
        Parcel parcel = Parcel.obtain();
        // The interface token must come first, so that the receiving side can check the descriptor
        // before it reads the rest.
        parcel.writeInterfaceToken(service.descriptor);
        int marker = ParcelCodec.marker;
        parcel.writeStrongBinder(callbacks);
        // a nullable Parcelable is written as a presence flag followed by its contents
        if (options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
        }
        service.transact(102, parcel);
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        // The Status object doubles as the failed result, so no separate result type is built.
        return status;
    }
}
