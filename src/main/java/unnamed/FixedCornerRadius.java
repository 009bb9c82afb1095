/*
 * Corner size for Material shapes that keeps one fixed radius whatever bounds are passed in, with
 * value equality on that radius.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerRadius implements CornerSize {
   public final float radius;

   @Override
   public float getCornerSize( RectF rect) {
      return this.radius;
   }

   public FixedCornerRadius(float radius) {
      this.radius = radius;
   }

   @Override
   public boolean equals( Object other) {
      if ( this == other ) {
         return true;
      } else if ( ! ( other instanceof FixedCornerRadius ) ) {
         return false;
      } else {
         FixedCornerRadius that = ( FixedCornerRadius ) other;
         return this.radius != that.radius ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes a one-element array, giving 31 plus Float.hashCode(radius), so equal radii hash
      // alike.
      return Arrays.hashCode( new Object[]{Float.valueOf(this.radius)} );
   }
}
