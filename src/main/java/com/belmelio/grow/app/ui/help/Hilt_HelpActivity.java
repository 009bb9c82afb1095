/*
 * Gives HelpActivity a lazily built activity component and injects it through that component when
 * its context first becomes available. Its view models are served by Hilt's factory.
 */
package com.belmelio.grow.app.ui.help;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HelpActivity extends BaseActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_HelpActivity() {
		addOnContextAvailableListener(context -> {
			// The flag keeps injection to a single time even if the listener fires again for this
			// instance.
			if (!injected) {
				injected = true;
				((HelpActivity_GeneratedInjector) generatedComponent()).injectHelpActivity((HelpActivity) this);
			}
		});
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
		// Hilt's factory creates Hilt view models and leaves the others to the default factory
		// passed in.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
