/*
 * Declares one conversion from an IBinder to an untyped interface object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderProxyFactory {

    Object asInterface(IBinder iBinder);
}
