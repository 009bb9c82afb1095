/*
 * Gives BookingMenuFragment its Hilt component and context. generatedComponent builds the
 * FragmentComponentManager on first use, and initContext wraps the base context once. Both
 * onAttach overloads build that wrapper before calling inject, so the component cast to the
 * injector type injects the fragment a single time. getContext and onGetLayoutInflater hand out
 * the wrapper, so lookups from the fragment and from its inflated views reach the component.
 */
package unnamed;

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

/**
 * Injection base of BookingMenuFragment (the partner's booking lists with search and filter): the
 * same attach and injection pattern as the other fragment bases; the fragment component injects
 * it through BookingListFragment_GeneratedInjector.
 */
public abstract class Hilt_BookingMenuFragment extends LabelledBaseFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the manager exists, and the second check inside the lock stops two threads from each
        // creating one.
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

    public boolean injected = false;
    public ContextWrapper componentContext;

    public void inject() {
        // Both onAttach overloads call inject; the flag keeps it to one run.
        if (!injected) {
            injected = true;
            ((BookingListFragment_GeneratedInjector) generatedComponent()).injectBookingListFragment((BookingMenuFragment) this);
        }
    }

    public final void initContext() {
        // Built once, so later calls keep the first wrapper even if super.getContext() changes or
        // becomes null.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while there is neither a base context nor a wrapper; once the wrapper exists,
        // it is returned even after the base context is gone.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the kept wrapper would still
        // point at the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
