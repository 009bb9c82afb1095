/*
 * Base class for the destination of one image load: it stores the load options (size, error
 * fallback, cache key, tag, memory-cache flag) and holds the target object only weakly. That weak
 * reference is registered with the ImageLoader's referenceQueue and points back to this
 * ImageTarget, so code polling the queue can find the request whose target was garbage-collected.
 * Subclasses receive the outcome through onResourceReady or onLoadFailed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageTarget<T> {
    /**
     * Only a flag: cancel neither stops loading nor clears the target reference.
     */
    public boolean cancelled;
    public final WeakReference<T> targetRef;
    public boolean loaded;
    public final ImageLoader request;
    public final ImageEngine engine;
    public final int width;
    public final int height;
    public final boolean memoryCacheEnabled;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String cacheKey;
    public final Object tag;
    public ImageTarget(ImageLoader request, T target, ImageEngine engine,
                          int width, int height, int errorResId, Drawable errorDrawable,
                          String ek, Object tag, boolean memoryCacheEnabled) {
        this.request = request;
        this.engine = engine;
        // A null target gets no reference at all, so getTarget returns null from the start.
        this.targetRef = target == null ? null : new TargetReference<>(this, target, request.referenceQueue);
        this.width = width;
        this.height = height;
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.cacheKey = ek;
        // A null tag falls back to this object, so tag is never null.
        this.tag = tag == null ? this : tag;
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Returns null both when no target was given and after the target was collected, so callers
     * must check.
     */
    public T getTarget() {
        WeakReference<T> ref = this.targetRef;
        return (ref == null) ? null : ref.get();
    }

    public static class TargetReference<M> extends WeakReference<M> {

        /**
         * Lets a reference taken from the queue name the request it belongs to.
         */
        public final ImageTarget target;

        public TargetReference(ImageTarget target, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.target = target;
        }
    }

    public abstract void onResourceReady(Bitmap bitmap, ImageLoader.LoadSource loadedFrom);

    public abstract void onLoadFailed(Exception e);
}
