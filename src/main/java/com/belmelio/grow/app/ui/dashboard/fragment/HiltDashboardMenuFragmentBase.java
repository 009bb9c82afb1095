/*
 * Hilt base for a dashboard fragment that injects a MonthlyBillingFragment subclass through the
 * MonthlyBillingComponent on attach. It creates the component manager lazily and wraps the host
 * context and layout inflater so Hilt can find the fragment's component. On each onAttach it
 * builds the wrapper first and then injects. Null checks and the injected flag turn later calls
 * into no-ops, so one instance gets one wrapper and one injection.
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
import unnamed.MonthlyBillingComponent;
import unnamed.MonthlyBillingFragment;

public abstract class HiltDashboardMenuFragmentBase extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile is what makes the lock-free first check in generatedComponent correct under the
     * Java memory model.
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
        // Hands out view models through Hilt's factory, which falls back to the superclass default
        // factory for ones Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
    public ContextWrapper componentContext;

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload, which also calls
        // inject, does not inject again.
        if (!injected) {
            // The cast fails with ClassCastException unless the concrete fragment is a
            // MonthlyBillingFragment.
            injected = true;
            ((MonthlyBillingComponent) generatedComponent()).injectMonthlyBillingFragment((MonthlyBillingFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            // Built from super.getContext() so the overridden getContext() is not re-entered; the
            // null check keeps one wrapper per instance.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public Context getContext() {
        // Null only while neither a host context nor a wrapper exists; once built, the wrapper is
        // returned from then on.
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
        // Gives inflated views a context tied to this fragment so they can reach its Hilt
        // component.
        LayoutInflater inflaterFragmentContext = LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
        return inflaterFragmentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity with an IllegalStateException, since the
        // existing wrapper still points at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
