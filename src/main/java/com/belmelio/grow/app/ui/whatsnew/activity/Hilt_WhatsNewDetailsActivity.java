package com.belmelio.grow.app.ui.whatsnew.activity;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.WhatsNewDetailsInjector;

/**
 * The Hilt base of WhatsNewDetailsActivity: its activity component (created once, lazily) injects it when its
 * context becomes available, and its view models come from Hilt's factory.
 */
public abstract class Hilt_WhatsNewDetailsActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WhatsNewDetailsActivity() {
        addOnContextAvailableListener(new WhatsNewDetailsInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily created with double-checked locking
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
