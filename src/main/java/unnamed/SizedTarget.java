package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

/**
 * Base class for Glide targets that load images at their original size. The constructor checks
 * both dimensions and fixes them to Integer.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, and getSize
 * reports them straight away. The class stores the request Glide assigns, and leaves the lifecycle
 * and load callbacks empty for subclasses to override.
 */
public abstract class SizedTarget<T>
        implements Target<T> {

    public final int width;
    public final int height;
    public Request request;


    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        int width = this.width;
        int height = this.height;
        // The size is reported at once, so no callback is ever held and removeCallback has nothing
        // to remove.
        sizeCallback.onSizeReady(width, height);
    }

    public SizedTarget() {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }
}
