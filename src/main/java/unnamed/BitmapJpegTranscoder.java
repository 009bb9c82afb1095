/*
 * Converts a decoded Glide Bitmap resource into a byte-array resource by compressing it to JPEG at
 * quality 100.
 */
package unnamed;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements ResourceTransformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transform(Resource<Bitmap> inResource, Options options) {
        Bitmap bitmap = ((Bitmap)inResource.get());
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, os);
        // The input resource is recycled once compression has written the stream, so callers must
        // not use the bitmap after transform returns.
        inResource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
