/*
 * Sample source that is always ready, never reports an error and skips nothing; every read sets
 * buffer flags to 4 and returns -4.
 */
package unnamed;

public final class NullSampleStream
implements SampleSource {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int readData(ResultHolder resultHolder, InputBuffer inputBuffer, int readFlags) {
        inputBuffer.flags = 4;
        return -4;
    }

    @Override
    public int skipData(long timeUs) {
        return 0;
    }
}
