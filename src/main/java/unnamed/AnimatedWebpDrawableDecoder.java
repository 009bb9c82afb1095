/*
 * Decodes animated WebP images into drawables with the platform ImageDecoder. Two SourceDecoder
 * adapters, one for ByteBuffer and one for InputStream sources, each first checks through the
 * shared header parser list whether the source is animated WebP, then turns it into an
 * ImageDecoder.Source and hands it to the outer decode. That decode accepts only an
 * AnimatedImageDrawable result and wraps it in AnimatedDrawableResource, whose size estimate and
 * recycle both work on that drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDrawableDecoder {
  public final List<ImageHeaderParser> parsers;
  public final ArrayBufferPool bitmapPool;

  public AnimatedWebpDrawableDecoder(List<ImageHeaderParser> parsers, ArrayBufferPool bitmapPool) {
    this.parsers = parsers;
    this.bitmapPool = bitmapPool;
  }

  public DecodedResource<Drawable> decode(ImageDecoder.Source source, int width, int height, DecodeOptions options)
      throws IOException {
    // decodeDrawable gives an AnimatedImageDrawable only for animated content; other images come
    // back as other Drawable types, so the result type is checked before wrapping.
    Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
    if (drawable instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
    }
    // Any non-animated result fails the whole decode instead of being returned as a plain
    // drawable.
    throw new IOException(
        "Received unexpected drawable type for animated webp, failing: " + drawable);
  }

  public static final class ByteBufferDecoder implements SourceDecoder {
    public final AnimatedWebpDrawableDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDrawableDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
      // Only the header's image type is checked here; the cast means any source that is not a
      // ByteBuffer throws ClassCastException instead of returning false.
      ImageHeaderParser.ImageType imageType =
          com.bumptech.glide.load.CVQETDZLKC.CVIROYLVQS(decoder.parsers, (ByteBuffer) source);
      return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options)
        throws IOException {
      ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
      return decoder.decode(imageSource, width, height, options);
    }
  }

  public static final class StreamDecoder implements SourceDecoder {
    public final AnimatedWebpDrawableDecoder decoder;

    public StreamDecoder(AnimatedWebpDrawableDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
      ImageHeaderParser.ImageType imageType =
          com.bumptech.glide.load.CVQETDZLKC.QNUUXUTMKF(
              decoder.parsers, (InputStream) source, decoder.bitmapPool);
      return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options)
        throws IOException {
      // The stream goes through ByteBufferStreams.fromStream first, and that result is what
      // ImageDecoder.createSource receives.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferStreams.fromStream((InputStream) source));
      return decoder.decode(imageSource, width, height, options);
    }
  }

  public static final class AnimatedDrawableResource implements DecodedResource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @Override
    public Object get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Twice the byte count of one ARGB_8888 bitmap at the intrinsic size; for example, a 100x50
      // drawable counts as 100 * 50 * bytes-per-pixel * 2.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * CharTable.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * 2;
    }

    @Override
    public void recycle() {
      // Recycling stops playback and removes animation callbacks so nothing keeps driving the
      // drawable after the resource is released.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
