/*
 * Image load target that passes results to a bitmap callback. Failures hand the callback an error
 * drawable, taken from a resource id when one is set, and successes hand it the bitmap and its
 * load source, then check that the callback did not recycle the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageTarget2 extends ImageTarget<BitmapCallback> {

    public ImageTarget2(ImageLoader2 manager, BitmapCallback target, ImageEngine request, int emptyResId, int errorResId,
                 Drawable fade, String callback, Object memoryPolicy, int networkPolicy) {
        // Only manager, target, request, the two resource ids, networkPolicy and callback reach
        // the base class; the other base arguments are null or false.
        super(manager, target, request, emptyResId, errorResId, networkPolicy, null, callback, null, false);
    }

    @Override
    public void onLoadFailed(Exception e) {
        BitmapCallback target = getTarget();
        if (target != null) {
            // A nonzero resource id wins and is resolved through the request context's resources;
            // otherwise the stored errorDrawable is used, which may be null.
            if (this.errorResId != 0) {
                target.onBitmapFailed(e, request.context.getResources().getDrawable(this.errorResId));
            } else {
                target.onBitmapFailed(e, this.errorDrawable);
            }
        }
    }


    @Override
    public void onResourceReady(Bitmap bitmap, ImageLoader.LoadSource from) {
        BitmapCallback target = getTarget();
        if (target != null) {
            target.onBitmapLoaded(bitmap, from);
            // The check runs after the callback returns, so recycling the bitmap inside
            // onBitmapLoaded raises an IllegalStateException.
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }
}
