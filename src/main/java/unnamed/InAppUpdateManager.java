/*
 * Declares the in-app update operations an implementation supplies. These are fetching update
 * info, starting an update flow for an activity with a type and request code, and registering or
 * unregistering install-state listeners.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import android.app.Activity;
import android.content.IntentSender;

public interface InAppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    Task<Void> getUpdateInfoTask();

    void registerListener(InstallStateUpdatedListener listener);

    boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, int type, Activity activity, int updateRequestCode) throws IntentSender.SendIntentException;

    void unregisterListener(InstallStateUpdatedListener listener);
}
