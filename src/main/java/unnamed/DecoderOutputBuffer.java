/*
 * Describes a decoded image buffer. It exposes the pixels and their geometry and lets the holder
 * release or clear the buffer.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface DecoderOutputBuffer {
    Bitmap getBitmap();

    ByteBuffer getData();

    int getHeight();

    int getRotation();

    int getStride();

    int getWidth();

    void release();

    public interface DecoderOutputBufferOwner {

    }

    public void clear();
}
