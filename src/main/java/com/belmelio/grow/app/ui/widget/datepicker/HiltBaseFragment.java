/*
 * Gives the date picker fragment its Hilt wiring: a lazily built FragmentComponentManager, a
 * context and layout inflater wrapped around the fragment's component, and member injection that
 * runs once on attach. Both attach callbacks call initContext before inject, so the wrapper exists
 * before injection, and the injected flag stops the second callback from injecting again.
 */
package com.belmelio.grow.app.ui.widget.datepicker;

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

import unnamed.LabelledBaseFragment;
import unnamed.DatePickerFragment;
import unnamed.DatePickerFragmentInjector;

public abstract class HiltBaseFragment extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager another thread has
     * published.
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
    /*
     * Hilt wrapper around the host context, created lazily
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * The casts mean injection only works when the concrete subclass is DatePickerFragment; any
     * other subclass throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true; // Set to avoid reentry into callers of inject().
            ((DatePickerFragmentInjector) generatedComponent()).injectDatePickerFragment((DatePickerFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Built from the host context once; later calls keep this first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned instead of wrapping null.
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
        // Views inflated through this inflater see the wrapped context and so reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails here rather than reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
