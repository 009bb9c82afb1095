package unnamed;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Covers checking for app updates, starting the update flow, and registering install-state
 * listeners.
 */
public interface InAppUpdateManager {
    ListenerEvent getAppUpdateInfo();

    ListenerEvent getUpdateInfoTask();

    void registerListener(InstallStateListener listener);

    /**
     * Can throw SendIntentException when the update flow cannot be launched.
     */
    boolean startUpdateFlow(HAYEAQGXDT appUpdateInfo, int type, Activity activity, int updateRequestCode) throws IntentSender.SendIntentException;

    void unregisterListener(InstallStateListener listener);
}
