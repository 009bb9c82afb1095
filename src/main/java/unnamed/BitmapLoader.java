package unnamed;

import android.graphics.Bitmap;

/**
 * Loads one image (a notification's picture) as a Bitmap, blocking until it is read.
 */
public interface BitmapLoader {

    Bitmap loadBitmap() throws Exception;
}
