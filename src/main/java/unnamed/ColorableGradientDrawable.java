/*
 * GradientDrawable subclass whose setColor override passes the color straight to the platform
 * implementation.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class ColorableGradientDrawable extends GradientDrawable {
   @Override
   public void setColor(int color) {
      super.setColor(color);
   }
}
