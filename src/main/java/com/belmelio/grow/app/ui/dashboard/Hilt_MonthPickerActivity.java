package com.belmelio.grow.app.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MonthPickerContextListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_MonthPickerActivity extends BaseActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_MonthPickerActivity() {
		addOnContextAvailableListener(new MonthPickerContextListener(this));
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
		return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
