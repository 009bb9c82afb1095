/*
 * Gives RedPartnerScreens its Hilt component and view model factory. Construction registers
 * RedPartnerScreensInjector to run when the context becomes available. generatedComponent creates
 * the ActivityComponentManager lazily under a lock and hands out its component. The factory
 * override routes view model creation through Hilt first.
 */
package com.belmelio.redpartner.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.RedPartnerScreensInjector;

/**
 * Hilt's base of RedPartnerScreens: once the context is available, the activity component
 * injects it (RedPartnerScreensInjector), at most once.
 */
public abstract class Hilt_RedPartnerScreens extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentManagerLock; volatile makes that write visible to readers that
     * skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_RedPartnerScreens() {
        RedPartnerScreensInjector injection = new RedPartnerScreensInjector(this);
        addOnContextAvailableListener(injection::initialize);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call. The second, taken under the lock,
        // ensures only one manager is ever built.
        if (componentManager == null) {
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
        // Hilt view models get their injected constructors, and every other view model falls back
        // to the inherited default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
