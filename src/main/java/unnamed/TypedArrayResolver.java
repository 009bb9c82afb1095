/*
 * Static helpers that read styled attributes from a TypedArray and resolve them against a Context.
 * Drawable and color lookups first try the attribute's resource id through a helper, then fall
 * back to the array's own value, and text appearance lookups also require that resource id.
 * Dimension lookups follow theme attribute references. Two further checks compare the
 * configuration's font scale against fixed thresholds.
 */
package unnamed;

import com.google.android.material.textfield.IconHelper;
import com.google.android.material.resources.TextAppearance;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class TypedArrayResolver {

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        // Falls back to typedArray.getDrawable when the attribute is unset, its resource id is 0,
        // or IconHelper returns null.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = IconHelper.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // type 2 is an attribute reference, resolved against the current theme
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // Builds a one-entry array for the referenced attribute, reads its pixel size at index
            // 0 with the caller's default, and recycles it because obtained arrays must be
            // returned after use.
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Same resolution as the TypedArray overload, but reads through the wrapper's typedArray and
     * falls back to the wrapper's own getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, TypedArrayWrapper typedArrayWrapper, int index) {
        if (typedArrayWrapper.typedArray.hasValue(index)) {
            int resourceId = typedArrayWrapper.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArrayWrapper.getColorStateList(index);
    }

    public static boolean isFontScaleAtLeast1_3(Context context) {
        // Inclusive threshold: a font scale of 1.3 returns true, 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static TextAppearance getTextAppearance(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        // Reached when the attribute is unset or has no resource id.
        return null;
    }

    public static boolean isFontScaleAtLeast2_0(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
