/*
 * Base activity that gives PropertyQualityActivity its Hilt activity component. A
 * PropertyQualityContextListener registered in the constructor runs once the activity has a
 * context. The component manager is built on first request and shared under a lock, and default
 * view models come from Hilt's activity factory wrapped around the inherited one.
 */
package com.belmelio.grow.app.ui.property_quality;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.PropertyQualityContextListener;

public abstract class Hilt_PropertyQualityActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has already published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PropertyQualityActivity() {
        addOnContextAvailableListener(new PropertyQualityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked: the inner check stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
