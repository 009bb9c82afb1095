package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt base for a fragment whose context is wrapped so it can reach the fragment's injection
 * component.
 */
public abstract class HiltFragmentBase extends BaseFragment {
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only before the first attach; once the wrapper exists it is returned even if
    // the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than only to the activity.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity would keep a wrapper around the old one, so that case
    // fails here.
    Preconditions.checkState(
        contextWrapper == null || ComponentFactory.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    // Both onAttach overloads call this; the flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      DialogComponent component = (DialogComponent) generatedComponent();
      DateFilterDialogFragment fragment = (DateFilterDialogFragment) this;
      component.injectDateFilterDialogFragment(fragment);
    }
  }
}
