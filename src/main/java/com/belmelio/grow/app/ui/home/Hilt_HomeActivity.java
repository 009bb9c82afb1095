/*
 * Builds HomeActivity's activity component lazily and gives its view models Hilt's factory. The
 * constructor registers HomeContextListener with this instance for when the context becomes
 * available.
 */
package com.belmelio.grow.app.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseAppUpdateActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.HomeContextListener;

/**
 * The Hilt base of HomeActivity: the home screen is the one that offers the in-app update, so it
 * sits on BaseAppUpdateActivity.
 */
public abstract class Hilt_HomeActivity extends BaseAppUpdateActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread which skips the lock sees the manager fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_HomeActivity() {
        addOnContextAvailableListener(new HomeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not provide go to the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
