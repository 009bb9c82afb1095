/*
 * Forwards one activity lifecycle event to the ScreenAnalytics service held by the relay's client,
 * running as a RemoteTask on that client. The constructor chosen sets mode: the Bundle constructor
 * gives mode 0, which reports onActivityCreated, and the Callback5 constructor gives mode 1, which
 * reports onActivitySaveInstanceState. dispatch switches on mode, wraps the activity in a
 * WrappedObject and passes the inherited listener along.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityStateTask extends RemoteTask {
    public final int mode;
    public final ActivityLifecycleRelay serviceHolder;
    public final Activity activity;
    /**
     * Holds a Bundle in mode 0 and a Callback5 in mode 1, so dispatch casts it according to mode.
     */
    public final Object savedState;

    public ActivityStateTask(ActivityLifecycleRelay serviceHolder, Activity activity, Callback5 callback) {
        super(serviceHolder.client, true);
        mode = 1;
        this.serviceHolder = serviceHolder;
        this.activity = activity;
        this.savedState = callback;
    }
    public ActivityStateTask(ActivityLifecycleRelay serviceHolder, Bundle savedInstanceStat, Activity activity) {
        super(serviceHolder.client, true);
        mode = 0;
        this.serviceHolder = serviceHolder;
        this.savedState = savedInstanceStat;
        this.activity = activity;

    }

    @Override
    public final void dispatch() throws RemoteException {
        switch(mode){
            case 0: {
                Bundle bundle;
                // A null saved state is passed on as a null bundle instead of an empty one.
                if ((Bundle)this.savedState != null) {
                    bundle = new Bundle();
                    // Only the screen_service entry is copied, and only when its value is itself a
                    // Bundle, so every other key is left out.
                    if (((Bundle)this.savedState).containsKey("com.google.app_measurement.screen_service")) {
                        Object object = ((Bundle)this.savedState).get("com.google.app_measurement.screen_service");
                        if (object instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle)object);
                        }
                    }
                } else {
                    bundle = null;
                }
                ScreenAnalytics screenAnalytics = this.serviceHolder.client.service;
                // Throws NullPointerException with the message "null reference" when the client
                // holds no service yet.
                Objects.requireNonNull((Object)screenAnalytics, (String)"null reference");
                screenAnalytics.onActivityCreated(new WrappedObject<>(this.activity), (Bundle)bundle, this.listener);
                return;
            }
            default: {
                ScreenAnalytics screenAnalytics = this.serviceHolder.client.service;
                Objects.requireNonNull((Object)screenAnalytics, (String)"null reference");
                screenAnalytics.onActivitySaveInstanceState(new WrappedObject<>(this.activity), (Callback5)this.savedState, this.listener);
                return;
            }
        }
    }
}
