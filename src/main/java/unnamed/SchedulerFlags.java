/*
 * Defines a boolean flag with default false under a URI from PackageUris, built once in the static
 * initializer, and reports its current value from hasPendingWork.
 */
package unnamed;

import android.net.Uri;

public final class SchedulerFlags implements PendingCheck {
    public static final Flag2 cleanupOnExitFlag;

    static {
        Uri uri = PackageUris.getUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        cleanupOnExitFlag = builder.defineBoolean("measurement.scheduler.task_thread.cleanup_on_exit", false);
    }

    @Override // unnamed.PendingCheck
    public final boolean hasPendingWork() {
        return (boolean) cleanupOnExitFlag.getValue();
    }
}
