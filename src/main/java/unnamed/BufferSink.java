/*
 * Declares a sink that opens per-track output streams by id and type, takes a SeekMap and can be
 * released, plus a shared UNSUPPORTED instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public interface BufferSink {
    // Placeholder sink that rejects every call.
    public static final BufferSink UNSUPPORTED = new BufferSink() {
        @Override
        public TrackOutput createStream(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void release() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setListener(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    TrackOutput createStream(int id, int type);

    void release();

    void setListener(SeekMap seekMap);
}
