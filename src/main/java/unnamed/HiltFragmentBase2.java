package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragmentBase2 extends FilterViewModel {
	public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * Built lazily, once, and reused by every later getContext call.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to once.
        if (!injected) {
            injected = true;
            ((AncillaryFragment_GeneratedInjector) generatedComponent()).injectAncillaryFragment((AncillaryFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, returns null instead of wrapping a null base context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so inflated views can reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach to a different activity fails here, because the cached wrapper still
        // holds the first one.
        Checks.checkArgument(
                wrapper == null || ComponentFactory.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
