package unnamed;

import androidx.fragment.app.DialogFragment;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Stand-in for the chat UI kit's selection sheet (com.sendbird.uikit), which is not served: a tap
 * on one of its items closes the sheet and is handed to itemClickListener.
 */
public class SelectionController extends DialogFragment {
    /** Told of the tapped item; null ignores taps. */
    public OnItemClickListener itemClickListener;
}
