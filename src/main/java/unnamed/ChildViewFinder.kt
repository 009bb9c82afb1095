package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks a binding's child view up by id under the root, as the generated view bindings do
 * (ViewBindings.findChildViewById); null when the layout has no such view.
 */
object ChildViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
