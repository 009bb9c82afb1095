/*
 * Wraps a BufferSink and passes stream creation and release straight through. It intercepts
 * setListener so the delegate receives a SeekMap view that adds timeOffsetUs to each seek point's
 * position, while times, seekability and duration come unchanged from the original map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Forwards to another {@link BufferSink}, shifting the positions of its seek points by a fixed offset.
 */
public final class OffsetExtractorOutput implements BufferSink {

    public final long timeOffsetUs;
    public final BufferSink delegate;

    public OffsetExtractorOutput(long timeOffsetUs, BufferSink delegate) {
        this.timeOffsetUs = timeOffsetUs;
        this.delegate = delegate;
    }

    @Override
    public TrackOutput createStream(int streamId, int type) {
        return delegate.createStream(streamId, type);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void setListener(final SeekMap seekMap) {
        // The wrapper keeps the original seekMap and queries it on every call, so it always
        // reflects that map's current answers.
        delegate.setListener(
                new SeekMap() {
                    @Override
                    public boolean isSeekable() {
                        return seekMap.isSeekable();
                    }

                    @Override
                    public long getDurationUs() {
                        return seekMap.getDurationUs();
                    }

                    @Override
                    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
                        SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
                        // Both points are shifted and their times kept; with offset 1000, a point
                        // at timeUs 5000000 and position 200 becomes timeUs 5000000, position
                        // 1200.
                        return new SeekMap.SeekPoints(
                                new SeekPoint(
                                        seekPoints.first.timeUs,
                                        seekPoints.first.position + timeOffsetUs),
                                new SeekPoint(
                                        seekPoints.second.timeUs,
                                        seekPoints.second.position + timeOffsetUs));
                    }
                });
    }
}
