package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for the chat UI kit's context helper (com.sendbird.uikit), which is not served: a
 * context in the screen's theme, then in the style its theme names under a component attribute
 * (e.g. sb_component_header).
 */
public final class ThemeContextHelper {
    private ThemeContextHelper() {
    }

    public static Context wrap(Context context, int themeResId, int componentAttr) {
        Context themed = new ContextThemeWrapper(context, themeResId);
        TypedValue value = new TypedValue();
        // A theme without the attribute keeps the screen's theme.
        if (!themed.getTheme().resolveAttribute(componentAttr, value, true) || value.resourceId == 0) {
            return themed;
        }
        return new ContextThemeWrapper(themed, value.resourceId);
    }
}
