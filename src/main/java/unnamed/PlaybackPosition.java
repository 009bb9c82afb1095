/*
 * Immutable pair of timeUs and position values, compared by value, with ZERO as a shared starting
 * instance.
 */
package unnamed;

public final class PlaybackPosition {
	public static final PlaybackPosition ZERO = new PlaybackPosition(
			/* timeUs= */ 0, /* positionUs= */ 0);

	public final long timeUs;
	public final long position;

	public PlaybackPosition(long timeUs, long positionUs) {
		this.timeUs = timeUs;
		this.position = positionUs;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		PlaybackPosition that = (PlaybackPosition) other;
		return timeUs == that.timeUs && position == that.position;
	}

	@Override
	public int hashCode() {
		// Each long is cut to its low 32 bits, so timeUs values 0 and 1L<<32 hash alike; equal
		// objects still get equal hashes.
		int result = (int) timeUs;
		result = 31 * result + (int) position;
		return result;
	}

	@Override
	public String toString() {
		return "[timeUs=" + timeUs + ", position=" + position + "]";
	}

}
