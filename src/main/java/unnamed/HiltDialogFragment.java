/*
 * Base class that wires Hilt dependency injection into a bottom-sheet dialog fragment's lifecycle.
 * Both onAttach overloads first make sure a component context wrapper exists and then inject once
 * through the lazily built FragmentComponentManager. getContext and the layout inflater hand out
 * Hilt-wrapped contexts. The default ViewModel factory is routed through Hilt's fragment factory.
 * The injected flag and componentContext are shared state that keeps wrapping and injection to one
 * time per instance.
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


public abstract class HiltDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully built manager
     * from other threads.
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
    /**
     * Set before the injector runs, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    /**
     * Wraps the base context only the first time; later calls keep that first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordDialogFragment_GeneratedInjector)this.generatedComponent()).injectDialog((ForgotPasswordDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached and has never been wrapped. Once a wrapper
        // exists, it is returned even after the base context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity, because the existing wrapper would
        // still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
