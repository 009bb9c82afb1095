/*
 * Adds Hilt injection to a sheet fragment, for a ReviewRespondChoiceSheet. A
 * FragmentComponentManager is created on first demand, and both the attached context and the
 * layout inflater are wrapped so dependencies resolve through the fragment component. Each
 * onAttach overload wraps the context and then calls inject, which casts this instance to
 * ReviewRespondChoiceSheet and injects it only once, guarded by the injected flag. After wrapping,
 * getContext hands out the wrapper, not the context the host passed in.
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


public abstract class HiltFragmentBaseTwo extends BaseSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile is what lets the double-checked locking in generatedComponent expose the manager to
     * other threads only after it is fully constructed.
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
    // Gives null only when the fragment has no host context and no wrapper was made before; an
    // existing wrapper survives detach.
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
    // Rejects re-attachment to a different activity: any existing wrapper must map back to the
    // activity passed in, or checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext(), since this class's own getContext would re-enter this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set first so repeated attach calls never run the injector twice on one instance.
      injected = true;
      ReviewRespondChoiceSheet_GeneratedInjector component = (ReviewRespondChoiceSheet_GeneratedInjector) generatedComponent();
      ReviewRespondChoiceSheet fragment = (ReviewRespondChoiceSheet) this;
      component.injectReviewRespondChoiceSheet(fragment);
    }
  }
}
