package unnamed;

import android.widget.Toast;

/**
 * Stand-in for a chat UI kit screen (com.sendbird.uikit), which is not served: a module fragment
 * that holds its view model and the fragment it presents, reports a finished action and shows
 * errors.
 */
public abstract class PresenterHost extends HostFragment {
    public static final int TYPE_ID = 0;

    /** The fragment this screen presents. */
    public Object fragment;

    /** Shows the error with the given string resource. */
    public void showError(int messageRes) {
        if (isFragmentAlive()) {
            Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** The action succeeded: the screen is left. */
    public void onSuccess() {
        handleBackClick();
    }

    /** Loads the screen's data again. */
    public abstract void reload();
}
