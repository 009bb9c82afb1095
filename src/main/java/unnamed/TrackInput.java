/*
 * Source of samples that exposes a SeekMap, reads samples from a DataStreamInput, and seeks to a
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface TrackInput {
    SeekMap getSeekMap();

    long readSample(DataStreamInput input) throws IOException;

    void seek(long time);
}
