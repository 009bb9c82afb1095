package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Class for handling wheel scroll events.
 */
public class WheelScrollListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivity activity;

    /**
     * Constructor.
     *
     * @param activity {@link UCropActivity}
     */
    public WheelScrollListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStart() {
        activity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public void onScrollEnd() {
        // Fits the image back into the crop bounds.
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    /**
     * Rotates the image by the scrolled distance.
     */
    @Override
    public void onScroll(float deltaX, float totalDeltaX) {
        // 42 units of scroll map to one unit here, so a delta of 84 passes 2.
        activity.mGestureCropImageView.postRotate(deltaX / 42.0F);
    }
}
