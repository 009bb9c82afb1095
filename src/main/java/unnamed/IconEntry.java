/*
 * Base entry holding a float value, an optional drawable icon and an arbitrary tag. The
 * constructors set value and icon, and tag always starts null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class IconEntry {
    public float value;
    public Object tag;
    public Drawable icon;

    public IconEntry() {
        this.value = 0.0F;
        this.tag = null;
        this.icon = null;
    }

    public float getValue() {
        return this.value;
    }

    public IconEntry(float val) {
        this.value = 0.0F;
        this.tag = null;
        this.icon = null;
        this.value = val;
    }

    public IconEntry(float val, Drawable icon) {
        this.value = 0.0F;
        this.tag = null;
        this.icon = null;
        this.value = val;
        this.icon = icon;
    }
}
