/*
 * Wraps a platform DisplayCutout, which may be null, so that two wrappers compare and hash by the
 * cutout they hold. The nested helper passes creation and each safe-inset and bounding-rectangle
 * query straight through to the platform object.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {
   public final DisplayCutout cutout;

   public DisplayCutoutCompat(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(o != null) {
         Class type = o.getClass();
         if(DisplayCutoutCompat.class == type) {
            DisplayCutoutCompat other = (DisplayCutoutCompat)o;
            // ObjectsCompat.equals treats two null cutouts as equal, which agrees with hashCode
            // returning 0 for null.
            return ObjectsCompat.equals(this.cutout, other.cutout);
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      DisplayCutout cutout = this.cutout;
      return cutout == null ? 0 : cutout.hashCode();
   }

   @Override
   public String toString() {
      // Example: a null cutout prints as DisplayCutoutCompat{null}.
      return new StringBuilder("DisplayCutoutCompat{").append(this.cutout).append("}").toString();
   }

   public static class DisplayCutoutHelper {
      /**
       * Needs a platform that provides DisplayCutout, which is API 28 or later.
       */
      public static DisplayCutout create(Rect safeInsets, List<Rect> boundingRects) {
         return new DisplayCutout(safeInsets, boundingRects);
      }

      /**
       * These accessors call the platform getters directly, so each one needs a non-null cutout.
       */
      public static int safeInsetBottom(DisplayCutout cutout) {
         return cutout.getSafeInsetBottom();
      }

      public static int safeInsetLeft(DisplayCutout cutout) {
         return cutout.getSafeInsetLeft();
      }

      public static int safeInsetRight(DisplayCutout cutout) {
         return cutout.getSafeInsetRight();
      }

      public static int safeInsetTop(DisplayCutout cutout) {
         return cutout.getSafeInsetTop();
      }

      public static List<Rect> boundingRects(DisplayCutout cutout) {
         return cutout.getBoundingRects();
      }
   }
}
