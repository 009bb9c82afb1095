package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks a binding's child view up by id under the root, as the generated view bindings do
 * (ViewBindings.findChildViewById); null when the layout has no such view.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
