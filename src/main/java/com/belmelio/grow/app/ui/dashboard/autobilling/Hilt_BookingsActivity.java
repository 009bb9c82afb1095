/*
 * Gives BookingsActivity its Hilt plumbing on top of BaseActivity. The constructor registers a
 * context-available listener. The component manager is created once, on the first
 * generatedComponent call, and view models come from Hilt's activity factory.
 */
package com.belmelio.grow.app.ui.dashboard.autobilling;

import androidx.lifecycle.ViewModelProvider;
import com.belmelio.grow.app.base.BaseActivity;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BookingsContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BookingsActivity extends BaseActivity
        implements GeneratedComponentManager {

    // Generated Component
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_BookingsActivity() {
        // The listener is registered in the constructor so that it fires inside super.onCreate,
        // before the rest of BookingsActivity.onCreate runs.
        addOnContextAvailableListener(new BookingsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // After the first call the field is non-null, so later calls skip the lock and reuse the
        // same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view model classes Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
