/*
 * Mutable holder for per-sample arrays (sizes, flags, offsets, durations, timestamps), each
 * starting empty, plus track-level counts, flags, duration, encryption data and format.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
public final class SampleTable {

  public long[] sampleSizes = new long[0];

  public int[] sampleFlags = new int[0];

  public int[] sampleOffsets = new int[0];

  public int[] sampleDurations = new int[0];

  public long[] timestamps = new long[0];

  public boolean[] syncFlags = new boolean[0];

  public boolean[] paddingFlags = new boolean[0];

  public int frameCount;

  public boolean isSeekable;

  public boolean hasKeyFrames;

  public long durationUs;

  public EncryptionInfo segment;
  public boolean isEndOfStream;

  public int trackIndex;

  /**
   * Final, so the same buffer object is kept and reused for this table's whole life.
   */
  public final ParsableByteArray buffer = new ParsableByteArray();
  public long lastOffset;
  public long timeOffset;

  public SampleDescriptor format;
}
