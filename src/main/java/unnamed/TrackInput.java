package unnamed;

import java.io.IOException;

public interface TrackInput {
    SeekTable getSeekMap();

    long readSample(DataStreamInput input) throws IOException;

    void seek(long time);
}
