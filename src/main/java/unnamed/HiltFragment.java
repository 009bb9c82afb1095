/*
 * Base class that attaches Hilt injection to a fragment's lifecycle. On either onAttach overload
 * it builds the component context wrapper if needed and then injects the fragment once, using a
 * FragmentComponentManager that generatedComponent creates lazily. getContext and
 * onGetLayoutInflater expose contexts wrapped for this fragment. The default ViewModel factory
 * goes through Hilt's fragment factory. componentContext3 and injected11 are the per-instance
 * state that keeps wrapping and injection from repeating.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltFragment extends BaseFragment3 implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unsynchronized first null check in generatedComponent never sees a
     * partly built manager.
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
    public ContextWrapper componentContext3;
    /**
     * Set to true before the injector runs, so a second onAttach skips injection.
     */
    public boolean injected11 = false;

    public void inject() {
        if (!this.injected11) {
            this.injected11 = true;
            ((BookingInformationFragment_GeneratedInjector)this.generatedComponent()).injectBookingInformationFragment((BookingInformationFragment)this);
        }
    }

    /**
     * Creates the wrapper around the current base context only while none exists; it is never
     * replaced afterwards.
     */
    public final void initContext() {
        if (this.componentContext3 == null) {
            final ContextWrapper componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext3 = componentContext3;
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached with no wrapper made. If a wrapper already exists, it is
        // returned even when the base context is null.
        if (super.getContext() == null && this.componentContext3 == null) {
            return null;
        }
        this.initContext();
        return this.componentContext3;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext3 = this.componentContext3;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built on.
        Preconditions.checkState(componentContext3 == null || FragmentComponentManager.findActivity(componentContext3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
