package unnamed;

import android.util.Pair;

/** A {@link TimeSource} that uses linear interpolation to estimate the time of a seek. */
public final class InterpolatingSeekMap implements TimeSource {

  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;

  /**
   * Creates a linearly interpolating {@link TimeSource}. An unset duration
   * ({@code -9223372036854775807L}) is taken from the last entry of {@code positions}.
   */
  public InterpolatingSeekMap(long[] timesUs, long[] positions, long durationUs) {
    this.timesUs = timesUs;
    this.positions = positions;
    // An unset duration falls back to the last entry of positions, converted from milliseconds, so
    // positions must then be non-empty.
    this.durationUs = durationUs == -9223372036854775807L ? TimeUtil.msToUs(positions[positions.length - 1]) : durationUs;
  }

  public static Pair<Long, Long> interpolate(long target, long[] firstElements, long[] secondElements) {
    // firstElements must be sorted ascending; index is the entry at or before target.
    int index = PlaybackMath.binarySearch(firstElements, target, true, true);
    long earlierFirstElement = firstElements[index];
    long earlierSecondElement = secondElements[index];

    index++;
    if (index == firstElements.length) {
      // We're off the right edge of the table.
      return Pair.create(earlierFirstElement, earlierSecondElement);
    } else {
      // We're not off the table. Interpolate.
      long nextFirstElement = firstElements[index];
      long nextSecondElement = secondElements[index];
      // Equal neighbouring keys give fraction 0, avoiding division by zero. Example: target 15
      // between (10, 100) and (20, 300) gives fraction 0.5 and 200.
      double fraction = nextFirstElement == earlierFirstElement ? 0 : ((double) target - earlierFirstElement)
          / (nextFirstElement - earlierFirstElement);
      // The cast truncates toward zero.
      long u = (long) (fraction * (nextSecondElement - earlierSecondElement)) + earlierSecondElement;
      return Pair.create(target, u);
    }
  }

  @Override
  public long getMinValue() {
    return -1;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getOffset(long timeUs) {
    return TimeUtil.msToUs(interpolate(timeUs, timesUs, positions).second);
  }

  @Override
  public SeekTable.Points getSeekPoints(long timeUs) {
    // The time is clamped to 0..durationUs before converting to milliseconds.
    long newTimeMs = TimeUtil.usToMs(PlaybackMath.clamp(timeUs, 0, durationUs));
    // Here positions is the lookup key and timesUs the interpolated column, the reverse of
    // getOffset.
    Pair<Long, Long> result = interpolate(newTimeMs, positions, timesUs);
    long seekTimeUs = TimeUtil.msToUs(result.first);
    long seekOffset = result.second;
    return new SeekTable.Points(new PlaybackPosition(seekTimeUs, seekOffset));
  }

  @Override
  public boolean isSeekable() {
    return true;
  }
}
