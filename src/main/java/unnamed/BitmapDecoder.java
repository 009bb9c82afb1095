/*
 * Decodes an ImageDecoder.Source into a Glide bitmap resource. The generic decode casts its input
 * and passes it to the typed decode. That method lets Glide's header listener apply the requested
 * width, height and options during decoding, then wraps the bitmap in a BitmapResource backed by a
 * BitmapPoolAdapter.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool = new BitmapPoolAdapter();

    public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public boolean handles(Object o, Options options) throws IOException {
        // Every input is claimed: an object that is not a Source throws ClassCastException on this
        // cast rather than returning false.
        ImageDecoder.Source source = (ImageDecoder.Source) o;
        return true;
    }

    @Override
    public Resource decode(Object o, int width, int height, Options options) throws IOException {
        return decode((ImageDecoder.Source) o, width, height, options);
    }
}
