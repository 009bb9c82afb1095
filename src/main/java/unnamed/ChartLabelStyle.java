package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/** Styling of an axis label placed on the left or right side of a chart. */
public class ChartLabelStyle extends AxisLabelBase {

  /** Side enum for the right or left labels. */
  public enum Side {
    LEFT, RIGHT
  }

  public boolean enabled = true;

  public boolean drawLabels = true;

  public int lineColor = Color.GRAY;

  public float lineWidth = 1f;

  /** space added above the maximum, in percent of the range. */
  public float offsetScale = 10f;

  /** space added below the minimum, in percent of the range. */
  public float shiftPercent = 10f;

  public int horizAlign = 1;

  /** the maximum width in dp; a non-positive or infinite value means no limit. */
  public float maxWidth = Float.POSITIVE_INFINITY;

  /** the side of the label */
  public Side side;

  public ChartLabelStyle(Side side) {
    super();
    this.side = side;
    paddingY = 0f;
  }

  public boolean isEffectivelyVisible() { return visible && hasLabels && horizAlign == 1; }

  /**
   * Measure this label's bounding height based on the specified Paint object.
   *
   * @param paint A Paint object to apply scale information when measuring.
   * @return the text height plus the vertical padding on both sides
   */
  public float measureTextHeight(Paint paint) {
    paint.setTextSize(textSize);
    return TextGeometry.measureTextHeight(paint, getText()) + (paddingY * 2);
  }

  /**
   * Measure this label's bounding width based on the specified Paint object.
   *
   * @param paint A Paint object to apply scale information when measuring.
   * @return the text width plus the horizontal padding, capped by the maximum width
   */
  public float measureTotalWidth(Paint paint) {
    paint.setTextSize(textSize);
    String text = getText();
    DisplayMetrics metrics = TextGeometry.displayMetrics;

    float total = (float) (int) (paint.measureText(text))
        + (paddingX * 2f);
    float limit = maxWidth;
    if (limit > 0.0f && limit != Float.POSITIVE_INFINITY) limit = TextGeometry.dpToPx(limit);

    return Math.max(
        (float) 0, Math.min(total, !(limit > 0.0) ? total : limit));

  }

  @Override
  public void computeLayout(float min, float max) {
    float difference = Math.abs(max - min);

    if (difference == 0f) {
      min -= 1;
      max += 1;
    }

    difference = Math.abs(max - min);

    startPosition = fixedPosition ? startPosition : min - ((difference / 100f) * shiftPercent);
    endPosition = max + ((difference / 100f) * offsetScale);

    offset = Math.abs(startPosition - endPosition);
  }

}
