/*
 * Abstract activity that runs flexible in-app updates through the Play update manager. onCreate
 * creates the manager, and every other method throws an uninitialized-property exception if it
 * runs first. registerUpdateCallbacks attaches update-info callbacks and registers the activity
 * for install-state changes. onStateUpdate completes the update once it is downloaded, and
 * onDestroy unregisters. startUpdateFlow launches the flow with request code 500, and a failed
 * result for that code shows a retry dialog whose positive action starts the flow again.
 */
package com.belmelio.grow.app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.concurrent.Executor;

import unnamed.AlertAction;
import unnamed.ContextualCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import unnamed.MultiKindHandler;
import unnamed.RefreshListener;
import unnamed.Releasable;
import unnamed.UpdateDialogFragment;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public abstract class BaseAppUpdateActivity extends BaseActivity implements InstallStateUpdatedListener, Releasable {

    public static final int INITIAL_STATE;

    /**
     * Assigned in onCreate; each reader throws if it is still null.
     */
    public AppUpdateManager appUpdateManager;

    public UpdateDialogFragment appUpdateListener;
    /**
     * Set only at the end of registerUpdateCallbacks, and nothing in this class clears it, so
     * registration happens at most once per instance.
     */
    public boolean updateRequested;
    /**
     * Must be assigned before startUpdateFlow runs; nothing in this class assigns it.
     */
    public AppUpdateInfo updateInfo;
    /**
     * Passed with the update flow and compared in onActivityResult to pick out that flow's result.
     */
    public final int updateRequestCode = 500;

    static {
        INITIAL_STATE = 0;
    }

    public BaseAppUpdateActivity() {
        super();
    }

    /**
     * After a successful run, later calls return here at once. If the manager is missing, it
     * throws before the flag is set, so a later call tries again.
     */
    public final void registerUpdateCallbacks() {
        if (this.updateRequested) {
            return;
        }

        AppUpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // Each call to manager.getAppUpdateInfo() yields a separate task. The success and failure
        // handlers are therefore attached to two different tasks.
        Task<AppUpdateInfo> infoTask = manager.getAppUpdateInfo();
        ContextualCallback successCallback = new ContextualCallback(this, 12);
        Executor executor = TaskExecutors.MAIN_THREAD;
        infoTask.addOnSuccessListener(executor, successCallback);
        manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        infoTask = manager.getAppUpdateInfo();
        // The failure handler is a shared singleton, unlike the success callback, which is built
        // per call around this activity.
        MultiKindHandler failureCallback = MultiKindHandler.INSTANCE;
        infoTask.addOnFailureListener(executor, failureCallback);
        AppUpdateManager registeredManager = this.appUpdateManager;
        if (registeredManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // Registers this activity itself, which must be matched by manager.unregisterListener(this) in
        // onDestroy.
        registeredManager.registerListener(this);
        // Set last, so the early return above only skips work once all three registrations have
        // succeeded.
        this.updateRequested = true;
    }

    /**
     * Needs both the manager and updateInfo; a missing one throws an uninitialized-property
     * exception, which passes through the catch unchanged.
     */
    public final void startUpdateFlow() {
        try {
            AppUpdateManager manager = this.appUpdateManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }

            AppUpdateInfo info = this.updateInfo;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateInfo");
                throw null;
            }

            manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, this.updateRequestCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"app_update_failed", "app_update_retry", "app_update_no"};
    }

    @Override
    public void release() {
        this.startUpdateFlow();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the DOWNLOADED install state triggers the manager call; every other state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManager manager = this.appUpdateManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }

            // Installs the update that has finished downloading.
            manager.completeUpdate();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a failed in-app-update result for request code 500 shows the dialog; other result
        // codes and request codes end after the super call.
        if (requestCode == this.updateRequestCode && resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            final class RetryUpdateCallback extends Lambda implements Function1 {

                public RetryUpdateCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter((AlertAction) it, "it");
                    BaseAppUpdateActivity.this.startUpdateFlow();
                    return Unit.INSTANCE;
                }

            }

            // Empty message; the positive button retries through startUpdateFlow, and the negative
            // button runs the no-op callback.
            this.showAlertDialog(stringCache.get("app_update_failed"), "", stringCache.get("app_update_retry"), stringCache.get("app_update_no"), new RetryUpdateCallback(), NoOpResultCallback.INSTANCE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so nothing that runs during the superclass's onCreate can
        // use the manager yet.
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
        this.appUpdateManager = manager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // Matches registerListener(this) in registerUpdateCallbacks and runs after
        // super.onDestroy.
        manager.unregisterListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        AppUpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // Each resume asks for update info again and passes it to a listener bound to this
        // activity; no failure listener is attached on this path.
        Task<AppUpdateInfo> infoTask = manager.getAppUpdateInfo();
        RefreshListener listener = new RefreshListener(this, 7);
        infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the declared return
        // is never produced, which lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
