/*
 * Seek map over two parallel arrays, one of times in microseconds and one of matching positions.
 * Lookups use a floor binary search that is clamped to the array bounds. getOffset maps a position
 * to a time, and getSeekPoints maps a time to one or two bracketing seek points.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class TimeIndexSeekMap implements TimeSource {
    public final long durationUs;
    public final long firstTimeUs;
    public final long[] positions;
    public final long[] timesUs;

    public TimeIndexSeekMap(long[] timesUs, long[] positions, long durationUs, long firstTimeUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        this.durationUs = durationUs;
        this.firstTimeUs = firstTimeUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getOffset(long position) {
        // The floor search is inclusive and clamped, so a position below the first entry yields
        // timesUs[0].
        return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
    }

    @Override
    public long getMinValue() {
        return this.firstTimeUs;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        // A single point is returned when the floor entry is at or after timeUs, or when it is the
        // last entry. Otherwise the floor entry and the next one bracket the time. For example,
        // with times {0, 1000, 2000}, 1500 gives index 1 and the points at 1000 and 2000.
        if (this.timesUs[index] >= timeUs || index == this.timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        SeekPoint nextSeekPoint = new SeekPoint(this.timesUs[index + 1], this.positions[index + 1]);
        return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
    }
}
