package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog under tag unless it is already added or the manager has saved its state (a
 * commit then would throw), so a double tap or a tap during rotation opens it at most once.
 */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) {
    if (!isAdded && !manager.isStateSaved) {
        show(manager, tag)
    }
}
