/*
 * Contract for a stream of media samples: readiness check, error propagation, reading into a
 * format holder and decoder buffer, and skipping by a long argument.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.FormatHolder;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder resultHolder, DecoderInputBuffer decoderInputBuffer, int i);

    int skipData(long j);
}
