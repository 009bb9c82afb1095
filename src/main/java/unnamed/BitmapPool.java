/*
 * Contract for reusing bitmaps by size and config, with hooks for trimming and clearing memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);
    Bitmap getDirty(int width, int height, Bitmap.Config config);
    void put(Bitmap bitmap);
    void trimMemory(int level);
    void clearMemory();
}
