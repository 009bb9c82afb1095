package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the chat UI kit's module fragment (com.sendbird.uikit), which is not served: a kit
 * screen built from a module of components, whose header's back button leaves the screen.
 */
public abstract class ModuleFragment extends Fragment {
    /** The screen's module (its header, list and status components). */
    public Object module;

    public boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getActivity() != null;
    }

    /** The header's back button: finishes the activity that shows this screen. */
    public void handleBackClick() {
        if (isFragmentAlive()) {
            requireActivity().finish();
        }
    }
}
