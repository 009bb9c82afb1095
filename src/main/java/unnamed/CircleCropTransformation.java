/*
 * Crops a bitmap to a circle whose diameter is min(outWidth, outHeight). The input is scaled to
 * cover that square and centred on it. A circle is drawn with one shared paint, then the bitmap is
 * drawn over it with another. When the input's config is not alpha-safe, the pool supplies a
 * temporary copy, which goes back to the pool afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public class CircleCropTransformation extends BaseBitmapTransformation {

  /**
   * Fed into the disk cache key, so changing these bytes changes every key this transformation
   * produces.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap inBitmap, int outWidth, int outHeight) {
    final int size = Math.min(outWidth, outHeight);
    float minSize = size;

    float radius = minSize / 2f;

    int width = inBitmap.getWidth();
    int height = inBitmap.getHeight();
    float scaleWidth  = minSize / width;
    float scaleHeight = minSize / height;
    // The larger factor makes the image cover the square. Example: a 200x100 input with size 50
    // gives factors 0.25 and 0.5, so it scales to 100x50 at left -25, top 0.
    float scaleFactor =  Math.max(scaleWidth, scaleHeight);
    
    float scaledWidth = width * scaleFactor;
    float scaledHeight = height * scaleFactor;

    float left = (minSize - scaledWidth) / 2;
    float top = (minSize - scaledHeight) / 2;
    RectF dest = new RectF(left, top, left + scaledWidth, top + scaledHeight);

    // Draw from a copy in an alpha-capable config when the input does not have one
    Bitmap.Config safeConfig = DrawingUtils.getAlphaSafeConfig(inBitmap);
    final Bitmap toTransform;
    if (safeConfig.equals(inBitmap.getConfig())) {
      toTransform = inBitmap;
    } else {
      toTransform = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), safeConfig);
      new Canvas(toTransform).drawBitmap(inBitmap, 0, 0, null);
    }

    Bitmap result = pool.get(size, size, DrawingUtils.getAlphaSafeConfig(inBitmap));
    result.setHasAlpha(true);

    Lock lock = DrawingUtils.BITMAP_LOCK;
    // Drawing happens under the shared DrawingUtils lock, and the canvas lets go of the result
    // before the lock is released.
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      canvas.drawCircle(radius,radius, radius,
              DrawingUtils.CIRCLE_SHAPE_PAINT);
      canvas.drawBitmap(toTransform,null, dest,
              DrawingUtils.CIRCLE_BITMAP_PAINT);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }

    // Only the temporary copy made above is returned to the pool; the input bitmap is not.
    if (!toTransform.equals(inBitmap)) {
      pool.put(toTransform);
    }

    return result;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCropTransformation;
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }
}
