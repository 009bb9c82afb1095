package unnamed;

import android.view.View;

/**
 * The kit screens' shared dialog button listeners.
 */
public final class DialogDefaults {
    /** A confirm dialog's cancel button: the dialog closes itself; the choice is only logged. */
    public static final View.OnClickListener DISMISS_LISTENER = view -> Analytics.debug("cancel");

    private DialogDefaults() {
    }
}
