/*
 * Gives a fragment Hilt-style dependency injection. A lazily created FragmentComponentManager
 * supplies the component. Attaching the fragment wraps its context and then injects the fragment
 * once. Both onAttach overloads run initContext before inject, so the wrapped context exists
 * before injection. getContext and onGetLayoutInflater hand out wrapped contexts, so code that
 * uses them resolves through this fragment's component.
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


public abstract class BaseInjectedFragment extends WeeklyBookingFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully published
     * manager.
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
        // Wraps the superclass factory so that ViewModels obtained with the default factory go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  public ContextWrapper contextWrapper;

  /**
   * Guards inject so that repeated onAttach calls inject only once per instance.
   */
  public boolean injected = false;

  /**
   * Injects this fragment's dependencies once.
   */
  @Override
  public void inject() {
    // The runtime object must be a RoomPriceFragment and the component a
    // RoomPriceFragmentInjector, or the casts below throw ClassCastException.
    if (!injected) {
      injected = true;
      ((RoomPriceFragmentInjector) generatedComponent()).injectRoomPriceFragment((RoomPriceFragment) this);
    }
  }

  // Creates the wrapped context on first use.
  public final void initContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public Context getContext() {
    // Once the wrapper exists it is returned, even if the superclass context is null again.
    if (super.getContext() == null && contextWrapper == null) {
      // Not attached yet, so there is no context to wrap.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater's context on every call, separate from
    // contextWrapper.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(base, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // checkState throws IllegalStateException when a wrapper from an earlier attach belongs to a
    // different activity than this one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContext();
    inject();
  }
}
