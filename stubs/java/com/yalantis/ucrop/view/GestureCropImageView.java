// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view): an image view whose image
// matrix is scaled and rotated inside a crop rectangle, with the members the project calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    public final RectF mCropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final float[] values = new float[9];
    private float minScale = 1f;
    private float maxScale = 10f;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    /** The current scale of the image matrix (length of its first column). */
    public float getCurrentScale() {
        imageMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setScaleBounds(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            imageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(imageMatrix);
        }
    }

    /** Scales the image to the given scale about (centerX, centerY) if it stays within the maximum. */
    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    public void postRotate(float deltaAngle) {
        if (deltaAngle != 0) {
            imageMatrix.postRotate(deltaAngle, mCropRect.centerX(), mCropRect.centerY());
            setImageMatrix(imageMatrix);
        }
    }

    /** No animation runs in this stand-in, so there is nothing to cancel. */
    public void cancelAllAnimations() {
    }

    /** Brings the scale back within its bounds so that the image covers the crop rectangle. */
    public void setImageToWrapCropBounds(boolean animate) {
        float scale = getCurrentScale();
        if (scale < minScale) {
            postScale(minScale / scale, mCropRect.centerX(), mCropRect.centerY());
        } else if (scale > maxScale) {
            postScale(maxScale / scale, mCropRect.centerX(), mCropRect.centerY());
        }
    }
}
