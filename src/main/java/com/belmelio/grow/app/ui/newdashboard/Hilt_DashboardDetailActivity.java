/*
 * Ties each activity instance to one lazily created Hilt activity component, registers a listener
 * to run once the context is available, and routes default ViewModel creation through Hilt's
 * activity factory.
 */
package com.belmelio.grow.app.ui.newdashboard;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.DashboardDetailContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DashboardDetailActivity extends BaseActivity
        implements GeneratedComponentManager {

    // Generated Component
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DashboardDetailActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new DashboardDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecking under the lock stops two threads that both saw null from building
                // separate managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed as the fallback for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
