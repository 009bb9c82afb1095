/*
 * Wraps an IBinder and hands the fixed IObjectWrapper interface descriptor to the gz3 superclass.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends gz3 implements zk0 {
   public ObjectWrapperProxy(IBinder binder) {
      super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
   }
}
