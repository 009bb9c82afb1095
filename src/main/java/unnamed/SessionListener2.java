/*
 * Declares two calls: one taking a ParsableByteArray, and initialize, which receives a timestamp
 * mapper, an output sink and a track id generator.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
public interface SessionListener2 {
    void attachListener(final ParsableByteArray diskBufferDirectory);

    void initialize(final TimestampMapper timestampMapper, final BufferSink bufferSink, final TsPayloadReader.TrackIdGenerator idGenerator);
}
