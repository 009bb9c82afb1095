package unnamed;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(ResultHolder resultHolder, DecoderInputBuffer decoderInputBuffer, int i);

    int skipData(long j);
}
