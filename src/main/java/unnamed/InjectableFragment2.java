/*
 * Bottom sheet fragment that wires itself into Hilt. Attaching builds a wrapped context once and
 * injects the fragment once. The component manager is created lazily with double-checked locking.
 * The view model factory and the layout inflater are routed through Hilt's fragment helpers, and
 * getContext returns the wrapped context, or null before any base context exists.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A bottom sheet fragment that creates its Hilt component on demand and injects itself
 * when attached.
 */
public abstract class InjectableFragment2 extends BottomSheetDialogFragment implements GeneratedComponentManager {

  public ContextWrapper injectedContext;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject so that a repeated onAttach does not inject again.
   */
  public boolean isInjected = false;

  /**
   * Returns the fragment's component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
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
    // The casts need the concrete subclass to be LanguageSelectFragment and its component to
    // implement LanguageSelectFragmentInjector; any other subclass fails with ClassCastException.
    if (!this.isInjected) {
      this.isInjected = true;
      ((LanguageSelectFragmentInjector) this.generatedComponent()).injectLanguageSelectFragment((LanguageSelectFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (this.injectedContext == null) {
      Context context = super.getContext();
      this.injectedContext =
          FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while neither the base context nor the wrapped context exists; otherwise
    // it creates the wrapper if needed.
    if (super.getContext() == null && this.injectedContext == null) return null;
    this.initContextWrapper();
    return this.injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to an activity other than the one the existing wrapper belongs to.
    Preconditions.checkState(
        this.injectedContext == null
            || FragmentComponentManager.findActivity(this.injectedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    this.initContextWrapper();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that inflated views resolve the Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
