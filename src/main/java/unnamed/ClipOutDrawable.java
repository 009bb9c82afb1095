/*
 * Shape drawable whose stroke can be cut away inside one rectangle; only stroke drawing is
 * overridden, so the fill is drawn as usual.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class ClipOutDrawable extends MaterialShapeDrawable {

  /**
   * Starts as (0,0,0,0), which RectF treats as empty, so no clipping applies until setClipRect
   * gives a positive width and height.
   */
  public final RectF clipRect = new RectF();

  public ClipOutDrawable() {
    this(new ShapeAppearanceModel());
  }

  public ClipOutDrawable(ShapeAppearanceModel shapeState) {
    super(
            shapeState == null
                    ? new ShapeAppearanceModel()
                    : shapeState);
  }

  public void setClipRect(float left, float top, float right, float bottom) {
    // Invalidates only when the bounds actually change.
    if (left != clipRect.left
            || top != clipRect.top
            || right != clipRect.right
            || bottom != clipRect.bottom) {
      clipRect.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  @Override
  protected void drawStrokeShape(Canvas canvas) {
    if (clipRect.isEmpty()) {
      super.drawStrokeShape(canvas);
    } else {
      // Save and restore keep the clip from reaching later drawing on the canvas. clipOutRect
      // needs API 26; older releases use the DIFFERENCE op instead.
      canvas.save();
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        canvas.clipOutRect(clipRect);
      } else {
        canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
      }
      super.drawStrokeShape(canvas);
      canvas.restore();
    }
  }
}
