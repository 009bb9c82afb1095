/*
 * Hilt base for a dashboard fragment that lazily creates the fragment's dependency component. It
 * wraps the host context and layout inflater so Hilt can resolve that component from them, and
 * injects the subclass when it first attaches. The component manager, context wrapper and injected
 * flag are per-instance state, each set once. Both onAttach overloads build the wrapper and then
 * inject, and the null and flag checks make the repeat calls do nothing.
 */
package com.belmelio.grow.app.ui.dashboard.fragment;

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


import unnamed.DetailFragmentComponent;
import unnamed.LabelledBaseFragment;
import unnamed.MenuFragment;

public abstract class HiltDashboardDetailFragmentBase extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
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
        // Wraps the default factory with Hilt's, so view models whose constructors take injected
        // dependencies can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
    public ContextWrapper componentContext;

    public void inject() {
        // The casts require the concrete fragment to be a MenuFragment; any other subclass throws
        // ClassCastException on its first attach.
        if (!injected) {
            injected = true;
            ((DetailFragmentComponent) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public Context getContext() {
        // Returns null only before the first attach; once the wrapper exists it is returned even
        // if the superclass context is null afterwards.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment, which lets
        // Hilt locate the fragment's component from a view.
        LayoutInflater inflaterFragmentContext = LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
        return inflaterFragmentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach wrapped a different activity,
        // meaning the same fragment instance was attached to a new host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
