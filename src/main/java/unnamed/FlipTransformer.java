package unnamed;

import android.graphics.Matrix;

public class FlipTransformer extends ChartTransform {

  public FlipTransformer(ChartViewport handler) {
    super(handler);
  }

  @Override
  public void prepareViewport(boolean inverted) {

    // Reset first so repeated calls do not stack transforms.
    mMatrixOffset.reset();

    if (!inverted) {
      Matrix matrix = mMatrixOffset;
      matrix.postTranslate(chart.viewportMatrix.left, chart.bottom - chart.getContentBottom());
    } else {

      // Translate, then mirror, so x maps to (chart.chart - getContentLeft()) - x.
      float mirror = -(chart.chart - chart.getContentLeft());
      mMatrixOffset.setTranslate(mirror, chart.bottom - chart.getContentBottom());
      mMatrixOffset.postScale(-1.0f, 1.0f);
    }
  }
}
