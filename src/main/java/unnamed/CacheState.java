/*
 * Holds mutable cache bookkeeping in public fields: offsets starts null, start and limit start at
 * zero, and segments starts as an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CacheState {
    public int[] offsets = null;
    public int start;
    public int limit;
    public final List<CacheSegment> segments;
    public CacheSegment current;
    public int index;
    public int startOffset, endOffset;
    public int size, count;
    public boolean dirty;

    public CacheState() {
        this.start = 0;
        this.limit = 0;
        this.segments = new ArrayList<CacheSegment>();
    }
}
