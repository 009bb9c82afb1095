/*
 * Ties BookingMenuFilterFragment to the Hilt fragment component. Once it is attached, its context
 * and layout inflater are wrappers carrying that component. The
 * BookingMenuFilterFragment_GeneratedInjector call runs only once, from whichever onAttach
 * overload comes first. View models come from Hilt's fragment factory, wrapped around the one
 * BaseFragment2 provides.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Injection base of BookingMenuFilterFragment: attaches through the fragment component and injects its labels. */
public abstract class Hilt_BookingMenuFilterFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the read outside the lock in generatedComponent sees either null or a fully
     * constructed manager.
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
        // Hilt's factory creates its own view models and falls back to the superclass factory
        // passed here for any other class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public ContextWrapper contextWrapper;

    // Whether the injector has already run for this fragment
    public boolean injected = false;

    /**
     * Uses super.getContext(), the host's unwrapped context. Calling this.getContext() instead
     * would loop back into this method without end. The first wrapper built is kept for the
     * fragment's life.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    /**
     * Setting the flag before the injector call means the second onAttach overload does not inject
     * a second time.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((BookingMenuFilterFragment_GeneratedInjector) this.generatedComponent()).injectBookingMenuFilterFragment((BookingMenuFilterFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, this returns null like a plain fragment. Once a wrapper exists, it is
        // returned even after the host context is cleared.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context that carries the fragment component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing contextWrapper must belong to the activity being attached
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The same steps as the Context overload. The first overload to run wraps and injects, and
        // the second leaves both unchanged.
        ensureContextWrapper();
        injectOnce();
    }
}
