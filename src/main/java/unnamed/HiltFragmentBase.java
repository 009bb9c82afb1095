/*
 * Adds Hilt injection to a sheet fragment. A FragmentComponentManager is built lazily, and the
 * host context and layout inflater are wrapped so the component can be reached through them. On
 * attach, either onAttach overload wraps the context and then calls inject, which injects this
 * instance as a DateFilterDialogFragment. Because of the injected flag, that happens at most once
 * per instance. Once a wrapper exists, getContext returns it instead of the raw context, so this
 * instance must really be a DateFilterDialogFragment for the cast in inject to succeed.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltFragmentBase extends BaseSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public Object generatedComponent() {
        // Created lazily with double-checked locking, as Hilt's generated bases do.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only while detached with no wrapper ever made; once built, the wrapper is kept
    // and returned even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must resolve to the same activity; otherwise
    // checkState throws, because retained fragments would keep a stale context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext rather than the overridden getContext, which would call back into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second onAttach on the same instance skips
      // injection.
      injected = true;
      DateFilterDialogFragment_GeneratedInjector component = (DateFilterDialogFragment_GeneratedInjector) generatedComponent();
      DateFilterDialogFragment fragment = (DateFilterDialogFragment) this;
      component.injectDateFilterDialogFragment(fragment);
    }
  }
}
