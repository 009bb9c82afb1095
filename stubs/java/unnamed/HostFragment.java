package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the chat UI kit's module fragments (com.sendbird.uikit.fragments), which are not
 * served: a fragment holding its module component, that shows messages and refreshes its list
 * when asked while it is attached.
 */
public abstract class HostFragment extends Fragment {
    /** Request code of the screens this fragment starts for a result. */
    public static final int REQUEST_CODE = 2001;
    /** The screen's module component (header, list, status). */
    public Object component;
    /** The screen's view model (a channel or list view model of the kit). */
    public Object viewModel;
    /** The message being edited in the message input, if any. */
    public BaseMessage message;
    /** Set when a refresh was asked for before the fragment was ready. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    /** Whether the fragment is still attached to a live activity. */
    public boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && getActivity() != null && !getActivity().isFinishing();
    }

    /** Whether the fragment may still start screens and show dialogs (it is alive). */
    public boolean isActive() {
        return isFragmentAlive();
    }

    /** Shows the text of stringRes as a toast. */
    public void showToast(int stringRes) {
        showMessage(stringRes);
    }

    /** Shows the error text of stringRes. */
    public void showError(int stringRes) {
        showMessage(stringRes);
    }

    /** Whether the fragment's view is built, so its list can be refreshed. */
    public boolean isReady() {
        return isFragmentAlive() && getView() != null;
    }

    /** Shows the text of stringRes briefly, if the fragment is attached. */
    public void showMessage(int stringRes) {
        if (isFragmentAlive()) {
            Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** Closes the screen: finishes the host activity while the fragment is alive. */
    public void finishScreen() {
        if (isFragmentAlive()) {
            requireActivity().finish();
        }
    }

    /** Leaves the screen as the back button does, while the fragment is alive. */
    public void close() {
        if (isFragmentAlive()) {
            requireActivity().onBackPressed();
        }
    }

    /** Reloads the fragment's content. */
    public abstract void refresh();

    /** A listener of the fragment's list that reports back to it. */
    public static class Listener {
        public final HostFragment host;

        public Listener(HostFragment host) {
            this.host = host;
        }
    }
}
