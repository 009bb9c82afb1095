/*
 * Gives ForgotPasswordActivity its Hilt activity component, created lazily under a lock, and
 * routes the default view-model factory through Hilt. ForgotPasswordInjector is registered in the
 * constructor and runs when ComponentActivity's onCreate dispatches the context-available
 * listeners.
 */
package com.belmelio.grow.app.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.TranslatedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ForgotPasswordInjector;

/**
 * Hilt's base of ForgotPasswordActivity: once the context is available, the activity component injects
 * it, at most once.
 */
public abstract class Hilt_ForgotPasswordActivity extends TranslatedActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ForgotPasswordActivity() {
        addOnContextAvailableListener(new ForgotPasswordInjector(this));
    }

    /** The activity component, as ForgotPasswordInjector asks for it. */
    public final Object getComponent() {
        // This call goes through the same lazy, locked creation, so every caller shares the one
        // component manager.
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock once the manager exists, and the second check under
        // the lock stops two threads from both creating one.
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
        // Hilt's activity factory creates Hilt view models and passes every other request to the
        // default factory it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
