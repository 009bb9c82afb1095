/*
 * Hilt base for a fragment, with its own per-class injection flag. It builds the component manager
 * lazily, wraps the fragment's context once, and injects on attach. Either onAttach overload wraps
 * the context and then injects; injection casts this to WeeklyBookingFragment, so the concrete
 * fragment must be of that type. getContext and onGetLayoutInflater return wrapped contexts, so
 * views and view models come from this fragment's component rather than the plain activity
 * context.
 */
package com.belmelio.grow.app.base;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentWrapperBase_GeneratedInjector;
import unnamed.LabelledBaseFragment;
import unnamed.WeeklyBookingFragment;

public abstract class HiltFragmentWrapperBase extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked first check in generatedComponent sees only a fully constructed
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
        // Wraps the default factory so view models requested from this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    /**
     * onAttach(Context) in the framework calls onAttach(Activity) when a host activity exists, so
     * inject runs twice per attach. This flag lets only the first call inject.
     */
    public boolean injected3 = false;

    public void inject() {
        if (!injected3) {
            injected3 = true;
            ((FragmentWrapperBase_GeneratedInjector) generatedComponent()).injectWeeklyBookingFragment((WeeklyBookingFragment) this);
        }
    }

    // Wraps the fragment's context once so Hilt can build view components from it.
    private void initContext() {
        // Only the first call builds the wrapper; later attaches reuse it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once the wrapper exists, it is returned even while
        // detached.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, so inflated views resolve components through this
        // fragment.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        // Called after the activity check, so the wrapper is never rebuilt from a different
        // activity.
        initContext();
        inject();
    }

}
