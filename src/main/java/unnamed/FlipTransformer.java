/*
 * Builds the viewport matrix that puts the chart origin at the content area's bottom-left corner
 * or, when inverted, mirrors x across the content's right edge.
 */
package unnamed;

import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Matrix;

public class FlipTransformer extends ChartTransform {

  public FlipTransformer(ViewPortHandler handler) {
    super(handler);
  }

  @Override
  public void prepareViewport(boolean inverted) {

    // Resetting first makes each call start from identity instead of stacking onto the previous
    // transform.
    viewportMatrix.reset();

    if (!inverted) {
      Matrix matrix = viewportMatrix;
      matrix.postTranslate(chart.offsetLeft(), chart.getChartHeight() - chart.offsetBottom());
    } else {

      // Translate, then mirror, so x maps to (chart.getChartWidth() - offsetRight()) - x.
      float mirror = -(chart.getChartWidth() - chart.offsetRight());
      viewportMatrix.setTranslate(mirror, chart.getChartHeight() - chart.offsetBottom());
      viewportMatrix.postScale(-1.0f, 1.0f);
    }
  }
}
