/*
 * Client-side Binder proxy. Each call sends a parcel from obtainParcel through transact with a
 * fixed code (1, 2 or 6), reads one value from the reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy extends BinderProxyBase implements RemoteInterface {

    public RemoteProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = this.transact(6, this.obtainParcel());
        int flags = ParcelHelper.FLAGS;
        boolean enabled = reply.readInt() != 0;
        // The value is read out first, because the reply must not be touched after it is recycled.
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel reply = this.transact(1, this.obtainParcel());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final boolean setEnabled(boolean value) throws RemoteException {
        Parcel data = this.obtainParcel();
        int flags = ParcelHelper.FLAGS;
        // Booleans are written as 1 or 0, and replies are read the same way, so any nonzero int
        // means true.
        data.writeInt(value ? 1 : 0);
        Parcel reply = this.transact(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
