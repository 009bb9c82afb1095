package com.belmelio.grow.app.ui.widget.datepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.LabelledBaseFragment;
import unnamed.DatePickerFragment;
import unnamed.DatePickerFragmentInjector;
import unnamed.ComponentFactory;
import unnamed.Assertions;

/**
 * Base for DatePickerFragment. It wraps the host context for Hilt and injects dependencies once,
 * on whichever onAttach overload runs first.
 */
public abstract class HiltBaseFragment extends LabelledBaseFragment {
    /*
     * Hilt wrapper around the host context, created lazily
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true; // Set to avoid reentry into callers of inject().
            ((DatePickerFragmentInjector) generatedComponent()).injectDatePickerFragment((DatePickerFragment) this);
        }
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap, so this returns null instead of wrapping a
        // null context.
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The existing wrapper must resolve to the activity now attaching. This rejects a fragment
        // re-attached to a different activity.
        Assertions.checkState(wrapper == null || ComponentFactory.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
