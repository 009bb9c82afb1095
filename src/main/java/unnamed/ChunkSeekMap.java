/*
 * Seek map backed by a ChunkTable in which the long arguments to getSeekPoints, getOffset and
 * getTimeUs are chunk indices cast to int, while times are shifted by timeOffset. Seeking is
 * always reported as possible, starting at 0, with the table's durationUs as the duration.
 */
package unnamed;

public final class ChunkSeekMap implements ChunkedTimeIndex {
  public final ChunkTable index;
  public final long timeOffset;

  public ChunkSeekMap(ChunkTable index, long timeOffset) {
    this.index = index;
    this.timeOffset = timeOffset;
  }

  @Override
  public ChunkRange getSeekPoints(long j) {
    int i = (int) j;
    ChunkTable chunkIndex = this.index;
    return new ChunkRange(null, chunkIndex.chunkOffsets[i], chunkIndex.chunkSizes[i]);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDuration(long position, long ignored) {
    return this.index.durationUs;
  }

  @Override
  public long getDurationAt(long position) {
    return this.index.durationUs;
  }

  @Override
  public long getOffset(long timeUs, long ignored) {
    return this.index.chunkOffsets[(int) timeUs];
  }

  @Override
  public long getSeekTimeOffset(long position, long ignored) {
    return 0L;
  }

  @Override
  public long getTimeUs(long i) {
    return this.index.chunkTimesUs[(int) i] - this.timeOffset;
  }

  @Override
  public long getUnknownTime(long position, long ignored) {
    return -9223372036854775807L;
  }

  @Override
  public long getIndexForTime(long i, long ignored) {
    ChunkTable chunkIndex = this.index;
    // Adds back the offset that getTimeUs subtracts: with timeOffset 1000 and chunkTimesUs[2] at
    // 5000, getTimeUs(2) is 4000, and a search for 4000 looks up 5000.
    long j = i + this.timeOffset;
    return ArraySearch.floorIndex(chunkIndex.chunkTimesUs, j, true, true);
  }

  @Override
  public long getStartPosition() {
    return 0L;
  }
}
