/*
 * Adapts a Drawable's alpha to an android.util.Property of type Integer, reading through getAlpha
 * and writing through setAlpha, with one shared instance in DRAWABLE_ALPHA_COMPAT.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA_COMPAT = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer num) {
        // Unboxing the value means a null Integer throws NullPointerException here.
        drawable.setAlpha(num.intValue());
    }
}
