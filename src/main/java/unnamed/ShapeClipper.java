/*
 * Chart renderer base that paints only inside a given Path. Each method saves the canvas, clips to
 * the path, draws and restores to the saved count, so the clip does not affect later drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class ShapeClipper extends GridLineRenderer {
  
  public ShapeClipper(ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
  }

  public void drawClippedDrawable(Canvas canvas, Path path, Drawable drawable) {
    DisplayMetrics displayMetrics = TextGeometry.displayMetrics;
    int save = canvas.save();
    canvas.clipPath(path);
    RectF rectF = ((ViewPortHandler) viewPortHandler).contentRect;
    // The bounds are the viewport's content rectangle truncated to ints, so the drawable covers
    // the whole content area and the path decides which part shows.
    drawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    drawable.draw(canvas);
    canvas.restoreToCount(save);
  }

  public void fillClippedColor(Canvas canvas, Path path, int color, int alpha) {
    DisplayMetrics displayMetrics = TextGeometry.displayMetrics;
    int save = canvas.save();
    canvas.clipPath(path);
    // Alpha replaces the top byte of color: 0xFF336699 with alpha 128 gives 0x80336699. Only
    // alpha's low 8 bits survive the shift, so 256 becomes 0.
    canvas.drawColor((alpha << 24) | (color & 16777215));
    canvas.restoreToCount(save);
  }
}
