/*
 * Glide drawable transformation that reuses a bitmap transformation. It turns the drawable into a
 * pooled bitmap, runs the wrapped transformation on it and wraps the result as a drawable again.
 * If the drawable cannot be converted, the call either throws or passes it through unchanged,
 * depending on failOnUnsupported.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean failOnUnsupported;

    public DrawableBitmapTransformation(Transformation<Bitmap> wrapped, boolean failOnUnsupported) {
        this.bitmapTransformation = wrapped;
        this.failOnUnsupported = failOnUnsupported;
    }

    @Override
    public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).YRBDMBDVVE;
        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource == null) {
            if (this.failOnUnsupported) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        // Reached only when conversion succeeded, so bitmapResource is non-null here.
        Resource<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the wrapped transformation returns the same bitmap resource, that temporary resource
        // is recycled and the caller's original drawable resource is returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        return (Resource<Drawable>) (Resource) DrawableResources.create(context.getResources(), transformed);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key, equals and hashCode depend only on the wrapped transformation, so
        // failOnUnsupported does not change them.
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return this.bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
