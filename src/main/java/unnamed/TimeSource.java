/*
 * Seek map that also reports a minimum value and an offset for a given time; EmptyTimeSource is an
 * unseekable implementation of it.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface TimeSource extends SeekMap {
  long getMinValue();

  long getOffset(long time);

  /**
   * Unseekable seek map with start position 0 that reports a minimum value of -1 and a zero offset
   * for every time.
   */
  class EmptyTimeSource extends SeekMap.Unseekable implements TimeSource {
    public EmptyTimeSource() {
      super(-9223372036854775807L, 0L);
    }

    @Override
    public long getMinValue() {
      return -1L;
    }

    @Override
    public long getOffset(long timeUs) {
      return 0L;
    }
  }
}
