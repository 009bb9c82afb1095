/*
 * Contract for an object that holds one Drawable icon, which can be set and read back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    void setIcon(Drawable drawable);
    Drawable getIcon();
}
