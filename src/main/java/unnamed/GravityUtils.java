/*
 * Static pass-throughs to android.view.Gravity. They place a w by h rectangle in a container, with
 * or without offsets, or fit a rectangle to a display bounds, writing into outRect and resolving
 * start or end through layoutDirection.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public class GravityUtils {
   public static void applyGravity(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
      Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
   }

   public static void applyGravityWithOffset(int gravity, int w, int h, Rect container, int xOffset, int yOffset, Rect outRect, int layoutDirection) {
      Gravity.apply(gravity, w, h, container, xOffset, yOffset, outRect, layoutDirection);
   }

   public static void applyGravityToDisplay(int gravity, Rect outRect, Rect display, int layoutDirection) {
      Gravity.applyDisplay(gravity, outRect, display, layoutDirection);
   }
}
