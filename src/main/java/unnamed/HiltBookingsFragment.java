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

import com.belmelio.redpartner.ui.fragment.BookingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection base for BookingsFragment; inject casts this to BookingsFragment, so only that class
 * may extend it.
 */
public abstract class HiltBookingsFragment extends ChatResultFragment implements GeneratedComponentManager<Object> {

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

    // ContextWrapper instance to wrap the base context

    public ContextWrapper componentContext;

    //flag to ensure inject() is called at-most once.

    public boolean injected = false;


    /*Called once to create the componentContext and assign it to
    this.componentContext. */

    private void initComponentContext() {
        // The wrapper is built once and then kept, even if the host context changes later.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }


    /* Performs one-time injection logic.
    Guarded by the 'injected' flag so injection only happens once
     */

    @Override
    public void inject() {
        if (!injected) {
            //mark as injected
            injected = true;

            // Perform field or method injection
            ((InjectorComponent) generatedComponent()).injectBookingsFragment((BookingsFragment) this);
        }
    }


    //provide the injected context (or null if none yet).

    @Override
    public Context getContext() {
        // Returns null only before attach, when there is neither a host context nor a wrapper;
        // otherwise the wrapper is built on demand.
        if (super.getContext() != null || componentContext != null) {
            initComponentContext();
            return componentContext;
        }
        return null;

    }

    // Called when the fragment is attached to a context

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Ensure componentContext is set up before injection
        initComponentContext();

        // Perform DI injection

        inject();
    }

    /* Creates a layout inflater that uses the
    fragment's component context. */

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is built on every call, separate from componentContext.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    //Called when the fragment is attached to an activity.

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, so reattaching to
        // another activity fails the check.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        //Initialize and perform injection if needed

        initComponentContext();
        // Both onAttach overloads can run for one attach; the injected flag keeps injection to a
        // single call.
        inject();
    }

}
