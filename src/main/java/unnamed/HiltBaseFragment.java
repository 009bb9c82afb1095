package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseBottomSheetDialogFragment {
    public ContextWrapper contextWrapper;

    // Whether the injector has already run for this fragment
    public boolean injected = false;

    /**
     * The wrapper is built once, from the first non-null base context, and kept for later calls.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
        }
    }

    @Override
    public void injectOnce() {
        // The flag keeps injection to one run, even though both onAttach overloads call this.
        if (!injected) {
            injected = true;
            ((BottomPanel_GeneratedInjector) this.generatedComponent()).injectBottomPanel((BottomPanel) this);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only before any context exists. Once the wrapper is built it is
        // returned even if the base context is gone.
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
        // Views inflated through this inflater see the Hilt fragment context wrapper instead of
        // the plain activity context.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing contextWrapper must belong to the activity being attached
        StateChecks.checkState(
                contextWrapper == null
                        || ActivityLookup.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }
}
