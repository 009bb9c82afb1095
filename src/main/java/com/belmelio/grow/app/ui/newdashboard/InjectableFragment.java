/*
 * Supplies Hilt injection for a fragment built on WeeklyBookingFragment. A lazily created
 * FragmentComponentManager provides the component. The fragment's context and layout inflater are
 * wrapped so that lookups go through that component. Both onAttach overloads wrap the context
 * first and then inject. Injection casts the component to DailyDashboardFragment_GeneratedInjector
 * and this object to DailyDashboardFragment, so it only succeeds for instances of that type.
 */
package com.belmelio.grow.app.ui.newdashboard;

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

import unnamed.DailyDashboardFragment;
import unnamed.DailyDashboardFragment_GeneratedInjector;
import unnamed.WeeklyBookingFragment;

public abstract class InjectableFragment extends WeeklyBookingFragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the unsynchronized first read in generatedComponent sees a fully
     * built manager.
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
        // Hilt's fragment factory wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext2;
    public boolean injected7 = false;

    @Override
    public void inject() {
        // The flag makes injection run once, even though both onAttach overloads call inject.
        if (!injected7) {
            injected7 = true;
            ((DailyDashboardFragment_GeneratedInjector) this.generatedComponent()).injectDailyDashboardFragment((DailyDashboardFragment) this);
        }

    }

    public final void initContext() {
        // The wrapper is built once from the superclass context, and later calls keep that first
        // wrapper.
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, this returns null just as the superclass would.
        if (super.getContext() == null && this.componentContext2 == null) {
            return null;
        } else {
            this.initContext();
            return this.componentContext2;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated by this fragment the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext2;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity, as
        // happens when a retained fragment is attached again elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
