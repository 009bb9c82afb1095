/*
 * Turns an IBinder for the app-update service into a callable interface and reports a version read
 * from a shared flag. The two view callbacks do nothing. Two independent instances are exposed as
 * static fields.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

public class AppUpdateBinderConverter implements ViewLifecycleListener, ValueProvider3,
    ConnectionCallback {
    public static final AppUpdateBinderConverter INSTANCE = new AppUpdateBinderConverter();
    public static final AppUpdateBinderConverter ALTERNATE_INSTANCE = new AppUpdateBinderConverter();

    @Override
    public Object asInterface(IBinder iBinder) {
        int i = BinderSupport.INIT_VALUE;
        if (iBinder == null) {
            return null;
        }
        // When the binder has an in-process implementation of the expected type, that object is
        // used directly. Otherwise calls go through a proxy over the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (localInterface instanceof NodeMarker) {
            return (NodeMarker) localInterface;
        }
        return new AppUpdateServiceProxy(iBinder);
    }

    @Override
    public Object getVersion() {
        FlagValue flag = DexConstants.VERSION_FLAG;
        // The flag's long value is narrowed to int and boxed, so values beyond the int range wrap.
        return Integer.valueOf((int) VersionFlags.INSTANCE.get().getLongValue());
    }

    @Override
    public void onViewDetached(View view) {
    }

    @Override
    public void onViewRecycled(View view) {
    }
}
