package unnamed;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the chat UI kit's message delete confirmation (com.sendbird.uikit), which is not
 * served: it holds the channel (client) and the id of the message to delete; on confirm the
 * message is deleted, an error is toasted, and on success the dialog closes while it is shown.
 */
public abstract class ChannelSession extends DialogFragment {
    /** The channel the message belongs to. */
    public BaseChannel client;
    /** The id of the message to delete. */
    public long id;

    /** Whether the dialog is still attached and not being removed. */
    public boolean isActive() {
        return isAdded() && !isRemoving() && getActivity() != null;
    }

    /** Shows the error text as a toast while the dialog has a context. */
    public void showErrorToast(int stringRes) {
        if (getContext() != null) {
            Toast.makeText(getContext(), stringRes, Toast.LENGTH_SHORT).show();
        }
    }
}
