/*
 * Pairs a bitmap transformation with a string key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransform
{
    Bitmap transform(Bitmap source);
    String key();
}
