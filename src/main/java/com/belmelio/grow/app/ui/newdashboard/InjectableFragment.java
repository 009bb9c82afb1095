package com.belmelio.grow.app.ui.newdashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ComponentFactory;
import unnamed.DailyDashboardFragment;
import unnamed.DailyDashboardFragment_GeneratedInjector;
import unnamed.RevenueStatRenderer;
import unnamed.WeeklyBookingFragment;

/**
 * Injects into a DailyDashboardFragment through a wrapped context, so that views and lookups
 * resolve against the fragment's component.
 */
public abstract class InjectableFragment extends WeeklyBookingFragment {

    public ContextWrapper componentContext2;
    public boolean injected7 = false;

    @Override
    public void inject() {
        // Both onAttach overloads call inject(), so this flag makes injection run only once per
        // instance.
        if (!injected7) {
            injected7 = true;
            ((DailyDashboardFragment_GeneratedInjector) this.generatedComponent()).injectDailyDashboardFragment((DailyDashboardFragment) this);
        }

    }

    public final void initContext() {
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = new ViewComponentManager.FragmentContextWrapper(context, this);
        }

    }

    @Override
    public Context getContext() {
        // Returns null only before any attach. Otherwise it returns the wrapper, which is built on
        // first use and then kept.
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
        // Each inflater is wrapped, so views inflated by this fragment see the fragment's
        // component, not just the activity's.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext2;
        // A wrapper left from an earlier attach must unwrap to this same activity, or checkState
        // fails.
        RevenueStatRenderer.checkState(wrapper == null || ComponentFactory.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
