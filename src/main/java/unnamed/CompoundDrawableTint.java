/*
 * Lets callers set the tint list and tint blend mode for compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTint {

     void setSupportCompoundDrawablesTintList(ColorStateList tint);
     void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);

}
