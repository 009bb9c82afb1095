/*
 * Turns scrolls of a horizontal progress wheel into zoom changes on the crop activity's image
 * view, centred on the crop rectangle. Scrolling in a positive direction zooms in, and a negative
 * one zooms out. A scroll start stops running animations, and a scroll end lets the image settle
 * back inside the crop bounds.
 */
package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class CropRotationListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity cropActivity;

    public CropRotationListener(UCropActivity cropActivity) {
        super();
        this.cropActivity = cropActivity;
    }

    @Override
    public void onScrollStart() {
        cropActivity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public void onScrollEnd() {
        cropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public void onScroll(float delta, float totalDistance) {
        if (delta > 0) {
            GestureCropImageView cropView = cropActivity.mGestureCropImageView;
            // Each unit of delta moves the scale by one 15000th of the allowed range, e.g. with
            // min 1 and max 10 each unit adds 0.0006, so a delta of 100 adds 0.06.
            cropView.zoomInImage(
                    cropView.getCurrentScale() + delta *
                            ((cropActivity.mGestureCropImageView.getMaxScale() - cropActivity.mGestureCropImageView.getMinScale()) / 15000), cropView.mCropRect.centerX(),
                    cropView.mCropRect.centerY());
        }else{
            GestureCropImageView cropView = cropActivity.mGestureCropImageView;
            float scale = cropView.getCurrentScale() + delta *
                    ((cropActivity.mGestureCropImageView.getMaxScale() - cropActivity.mGestureCropImageView.getMinScale()) / 15000);
            float centerX = cropView.mCropRect.centerX();
            float centerY = cropView.mCropRect.centerY();
            // zoom out only as far as the minimum scale allows
            if (scale >= cropView.getMinScale()) {
                // postScale takes a factor relative to the current scale, so the target is divided
                // by it: current 2 and target 1.94 give 0.97.
                cropView.postScale(scale / cropView.getCurrentScale(), centerX, centerY);
            }
        }
    }
}
