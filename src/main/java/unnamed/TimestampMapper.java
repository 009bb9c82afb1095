package unnamed;

import java.util.Objects;

/**
 * Adjusts input timestamps by an offset derived from an initial media time.
 */
public final class TimestampMapper {

	// Marks a time that is not set.
	private static final long TIME_UNSET = -9223372036854775807L;
	// Marks an initial time that is taken from the calling thread.
	private static final long PLACEHOLDER_TIME_US = 9223372036854775806L;

	public final ThreadLocal<Long> threadTimeUs;
	public long lastInputTimeUs;
	public long timeUs;
	public long timeOffset;

	/**
	 * Creates a new instance which initially maps input timestamps to a presentation time of {@code
	 * initialTimeUs}.
	 *
	 * @param initialTimeUs The initial presentation time in microseconds.
	 */
	public TimestampMapper(long initialTimeUs) {
		threadTimeUs = new ThreadLocal<>();
		reset(initialTimeUs);
	}

	/**
	 * Returns the timestamp offset.
	 */
	public synchronized long getTimeOffset() {
		return timeOffset;
	}

	/**
	 * Returns the initial media time in microseconds, or {@link #TIME_UNSET} if it is not known.
	 */
	public synchronized long getTimeUs() {
		return timeUs == Long.MAX_VALUE || timeUs == PLACEHOLDER_TIME_US ? TIME_UNSET : timeUs;
	}

	/**
	 * Maps an input timestamp to an adjusted timestamp in microseconds.
	 */
	public synchronized long adjustTimestamp(long inputTimestampUs) {
		if (inputTimestampUs == TIME_UNSET) {
			return TIME_UNSET;
		}
		if (timeOffset == TIME_UNSET) {
			// In placeholder mode, threadTimeUs must have been set on the calling thread;
			// otherwise requireNonNull throws.
			long timeOffset = timeUs != PLACEHOLDER_TIME_US ? timeUs
					: Objects.requireNonNull(threadTimeUs.get());
			this.timeOffset = timeOffset - inputTimestampUs;
			// Wakes any threads waiting on this object once the offset first becomes known.
			notifyAll();
		}
		lastInputTimeUs = inputTimestampUs;
		return inputTimestampUs + timeOffset;
	}

	/**
	 * Maps a 33-bit MPEG timestamp to an adjusted timestamp in microseconds.
	 */
	public synchronized long unwrapTimestamp(long imitationInputTimestampUs) {
		if (imitationInputTimestampUs == TIME_UNSET) {
			return TIME_UNSET;
		}
		if (lastInputTimeUs != TIME_UNSET) {
			// Converts microseconds to 90 kHz ticks: 1,000,000 us becomes 90,000 ticks.
			long lastInputUs33Bits = lastInputTimeUs * 90_000 / 1_000_000L;
			// Adding 2^32, which is half of 2^33, rounds to the nearest wrap count instead of
			// rounding down.
			long lastInputUs33BitsWrapCount = (lastInputUs33Bits + (1L << 32)) / (1L << 33);
			// The previous input had a 33-bit timestamp of lastInputUs33Bits so we know the timestamp wrap
			// count.
			long wrapCountCandidate0 = lastInputUs33BitsWrapCount - 1;
			long wrapCountCandidate1 = lastInputUs33BitsWrapCount;
			// Choose a timestamp which is both a valid extension of the previous 33-bit timestamp, and
			// smallest absolute difference with lastInputUs33Bits.
			long candidate0 = imitationInputTimestampUs + (wrapCountCandidate0 * (1L << 33));
			long candidate1 = imitationInputTimestampUs + (wrapCountCandidate1 * (1L << 33));
			if (Math.abs(candidate0 - lastInputUs33Bits) < Math.abs(candidate1 - lastInputUs33Bits)) {
				imitationInputTimestampUs = candidate0;
			} else {
				imitationInputTimestampUs = candidate1;
			}
		}
		// Converts ticks back to microseconds: 90,000 ticks becomes 1,000,000 us.
		return adjustTimestamp(imitationInputTimestampUs * 1_000_000L / 90_000L);
	}

	/**
	 * Updates the initial media time and resets the mapper to its initial state.
	 *
	 * <p>Passing {@link Long#MAX_VALUE} sets the time offset to zero.
	 */
	public synchronized void reset(long initialTimeUs) {
		timeUs = initialTimeUs;
		// Long.MAX_VALUE fixes the offset at zero. Any other value leaves the offset to be
		// computed on the first adjustTimestamp call.
		timeOffset = initialTimeUs == Long.MAX_VALUE ? 0 : TIME_UNSET;
		lastInputTimeUs = TIME_UNSET;
	}
}
