/*
 * Holds four ints, three long timestamps, an ExoPlayer Format, an optional Segment array and two
 * long arrays, all fixed by the constructor. The arrays are stored as given, not copied.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class SegmentTable {
    public final int firstField;
    public final int secondField;
    public final long firstTs;
    public final long secondTs;
    public final long thirdTs;
    public final Format owner;
    public final int thirdField;
    public final Segment[] segments;
    public final int fourthField;
    public final long[] firstLongs;
    public final long[] secondLongs;

    public SegmentTable(int firstField, int secondField, long firstTs, long secondTs, long thirdTs, Format owner, int thirdField, Segment[] segments, int fourthField, long[] firstLongs, long[] secondLongs) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.firstTs = firstTs;
        this.secondTs = secondTs;
        this.thirdTs = thirdTs;
        this.owner = owner;
        this.thirdField = thirdField;
        this.segments = segments;
        this.fourthField = fourthField;
        this.firstLongs = firstLongs;
        this.secondLongs = secondLongs;
    }

    public Segment getSegment(int index) {
        // A null segments array yields null for any index; otherwise the index must lie within the
        // array, or the access throws ArrayIndexOutOfBoundsException.
        Segment[] segmentArray = this.segments;
        if (segmentArray == null) {
            return null;
        }
        return segmentArray[index];
    }
}
