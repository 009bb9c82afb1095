/*
 * Supplies the activity's Hilt component through generatedComponent, which builds one
 * ActivityComponentManager on the first call and reuses it afterwards; the constructor registers a
 * context listener, and ViewModels get Hilt's activity factory wrapped around the default one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Injection base of OccupancyDetailActivity: its activity component injects it once its context is available. */
public abstract class Hilt_OccupancyDetailActivity extends BaseActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_OccupancyDetailActivity() {
		// Registered in the constructor so the listener is in place before any context becomes
		// available.
		addOnContextAvailableListener(new OccupancyDetailContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		// lazily created with double-checked locking
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Checked again under the lock so two threads that both passed the first check
				// create only one manager.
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
