/*
 * Unpacks incoming binder transactions and forwards them to the handler; the concrete class must
 * be an EventHandlerImpl or the casts fail.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BinderStub implements EventHandlerInterface {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads two strings, a Bundle and a long in that order, which must match how the
        // caller wrote them.
        if (code == 1) {
            String readString = data.readString();
            String readString2 = data.readString();
            Bundle bundle = (Bundle) ParcelUtils2.readTypedObject(data, Bundle.CREATOR);
            long readLong = data.readLong();
            ParcelUtils2.checkDataConsumed(data);
            ((EventHandlerImpl) this).onEvent(readString, readString2, bundle, readLong);
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int handlerId = ((EventHandlerImpl) this).listenerId();
            reply.writeNoException();
            reply.writeInt(handlerId);
            return true;
        }
    }
}
