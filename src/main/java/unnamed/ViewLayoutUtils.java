/*
 * Holds a linear layout manager for its instances. It also provides a shared full-size margin
 * layout and a recursive check for layout transitions in progress.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ViewLayoutUtils {
    public static final ViewGroup.MarginLayoutParams fullSizeMarginParams;
    public LinearLayoutManager layoutManager;

    public ViewLayoutUtils(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    static {
        // -1 is MATCH_PARENT for both width and height, and all margins are zero.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        fullSizeMarginParams = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first search that returns true as soon as this view or any descendant group has a
     * LayoutTransition currently changing layout. Views that are not ViewGroups give false, and
     * the recursion goes one call deeper per level of the hierarchy.
     */
    public static boolean hasChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
