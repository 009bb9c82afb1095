package com.belmelio.grow.app.ui.dashboard.fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import unnamed.ComponentFactory;
import unnamed.DetailFragmentComponent;
import unnamed.LabelledBaseFragment;
import unnamed.MenuFragment;
import unnamed.RevenueStatRenderer;

/**
 * Same attach and injection pattern as the other dashboard bases, but it injects through
 * DetailFragmentComponent.
 */
public abstract class HiltDashboardDetailFragmentBase extends LabelledBaseFragment {

    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public void inject() {
        // The flag keeps injection to a single run across both onAttach overloads. Subclasses must
        // be MenuFragment, or the cast throws.
        if (!injected) {
            injected = true;
            ((DetailFragmentComponent) generatedComponent()).injectMenuFragment((MenuFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public Context getContext() {
        // Null only while no wrapper has been made. Once created, the wrapper outlives detachment.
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
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        LayoutInflater inflaterFragmentContext = LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
        return inflaterFragmentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the kept wrapper unwraps to this same
        // activity.
        RevenueStatRenderer.checkAttachContext(componentContext == null || ComponentFactory.unwrapActivity(componentContext) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
