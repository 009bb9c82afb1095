/*
 * Decodes android.resource URIs into bitmap-backed resources. handles accepts a source only when
 * its Uri has the Android resource scheme, and decode resolves that Uri to a drawable resource,
 * then hands the drawable, the requested size and the shared bitmap pool to
 * BitmapResources.obtain.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public class AndroidResourceLoader implements ResourceDecoder {
    public final ResourceResolver resourceManager;
    public final BitmapPool bitmapPool;

    public AndroidResourceLoader(ResourceResolver resourceManager, BitmapPool bitmapPool) {
        this.resourceManager = resourceManager;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        Uri uri = (Uri) source;
        // Calling equals on the constant makes a Uri with no scheme give false rather than throw,
        // while a source that is not a Uri throws ClassCastException at the cast above.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Uri uri = (Uri) source;
        Resource resource = this.resourceManager.resolve(uri);
        // A Uri the resolver cannot map gives null here.
        if (resource == null) return null;
        Drawable drawable = (Drawable) ((DrawableResource) resource).get();
        return BitmapResources.obtain(this.bitmapPool, drawable, width, height);
    }
}
