/*
 * A Runnable that, when run, removes the stored activity lifecycle callbacks from the stored
 * Application, so the unregistration can be queued as a task.
 */
package unnamed;

import android.app.Application;

public class UnregisterCallbacksRunnable implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
