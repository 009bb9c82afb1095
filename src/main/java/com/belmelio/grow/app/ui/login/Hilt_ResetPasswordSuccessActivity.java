/*
 * Gives ResetPasswordSuccessActivity its Hilt activity component, created on first request, and
 * injects it from a listener registered in the constructor. That listener runs while
 * ComponentActivity's onCreate dispatches the context-available listeners, so injected members are
 * set by the time super.onCreate returns; the default view-model factory also goes through Hilt.
 */
package com.belmelio.grow.app.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.TranslatedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's base of ResetPasswordSuccessActivity: once the context is available, the activity component injects
 * it, at most once.
 */
public abstract class Hilt_ResetPasswordSuccessActivity extends TranslatedActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ResetPasswordSuccessActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        // The flag is set before the injector runs, so repeated calls do nothing, and an injection
        // that throws is not retried.
        if (!injected) {
            // The cast holds only when this is a ResetPasswordSuccessActivity, and the component
            // must implement ResetPasswordSuccessActivity_GeneratedInjector.
            injected = true;
            ((ResetPasswordSuccessActivity_GeneratedInjector) generatedComponent()).injectResetPasswordSuccessActivity((ResetPasswordSuccessActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // This null check is repeated under componentManagerLock, so that two threads asking at
        // once still get the same single manager.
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
        // Hilt view models are built by Hilt's activity factory, and any other view model falls
        // back to the default factory it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
