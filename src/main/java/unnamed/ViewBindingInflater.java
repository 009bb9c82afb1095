package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates an item layout with the inflater of its parent's context (see LayoutInflaterHelper,
 * which does the work).
 */
public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    public static View inflate(ViewGroup parent, String parentName, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflaterHelper.inflate(parent, parentName, layoutRes, root, attachToRoot);
    }
}
