/*
 * Hilt base for a dashboard fragment. It builds the fragment's dependency component on first
 * request and exposes a context and layout inflater wrapped for this fragment. It injects the
 * NotificationFragment subclass through the ResultCallback18 component on the first attach. State
 * is held per instance: the manager is created once under a lock, and the context wrapper is
 * created once when first needed. The injected flag is set once so that repeated attaches leave
 * existing members alone.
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


import unnamed.LabelledBaseFragment;
import unnamed.NotificationFragment;
import unnamed.ResultCallback18;

public abstract class HiltDashboardFragmentBase extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked read outside the lock never sees a partly constructed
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
        // Hilt's factory delegates to the superclass factory, which lets view models with injected
        // constructors be obtained from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
    /**
     * Stays null until the first attach or the first getContext call on an attached fragment, then
     * holds the same wrapper for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    public void inject() {
        // Both onAttach overloads call this, so the flag stops a second injection. The cast throws
        // if the subclass is not a NotificationFragment.
        if (!injected) {
            injected = true;
            ((ResultCallback18) generatedComponent()).injectNotificationFragment((NotificationFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            // Reads super.getContext() rather than the overridden getContext(), which would call
            // back into this method before the wrapper exists.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public Context getContext() {
        // Before any attach both values are null and null is returned, matching a detached
        // fragment; otherwise the wrapper is built if needed and returned.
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
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component through their context.
        LayoutInflater inflaterFragmentContext = LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
        return inflaterFragmentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be this one, or an IllegalStateException
        // stops the reattach to a different host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
