/*
 * Base fragment that sets up Hilt injection: it builds a FragmentComponentManager on first demand,
 * wraps the host context and the layout inflater's context in component-aware wrappers, and
 * injects itself once when attached. Both onAttach overloads run initContext before inject, so the
 * wrapped context exists before dependencies arrive. getContext and onGetLayoutInflater hand out
 * the wrapped contexts rather than the raw ones.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseFragment7 extends Fragment implements ComponentOwner {
  /**
   * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper baseContext;
  public final Object componentLock;
  public boolean injected;

  public BaseFragment7() {
    this.componentLock = new Object();
    this.injected = false;
  }

  private void initContext() {
    if (this.baseContext == null) {
      Context context = super.getContext();
      this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each building one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public void inject() {
    if (!this.injected) {
      // Set before injecting, so when the second onAttach overload also calls inject, nothing
      // happens.
      this.injected = true;
      ((BaseFragment6) generatedComponent()).injectFragment((BaseFragment2) this);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public Context getContext() {
    // Before attach there is nothing to wrap, so null is returned; once the wrapper exists it
    // keeps being returned.
    if (super.getContext() == null && this.baseContext == null) {
      return null;
    }
    initContext();
    return this.baseContext;
  }

  @Override // androidx.fragment.app.Fragment
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override // androidx.fragment.app.Fragment
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.baseContext;
    // A repeat attach is allowed only to the activity the existing wrapper was made for; a
    // different activity fails the check.
    Checks.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
