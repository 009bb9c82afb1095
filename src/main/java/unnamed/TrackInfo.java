/*
 * Immutable record of one track entry: its position, track index, ExoPlayer Format, flags, a type
 * object, and start and end times in microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class TrackInfo {
    public final long endTimeUs;
    public final int flags;
    public final Format format;
    public final int position;
    public final long startTimeUs;
    public final int trackIndex;
    public final Object trackType;

    public TrackInfo(int position) {
        // Position-only form: track index -1, no format, flags 0, no type, and the same value
        // -9223372036854775807 for both start and end times.
        this(position, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public TrackInfo(int position, int trackIndex, Format format, int flags, Object trackType, long startTimeUs, long endTimeUs) {
        this.position = position;
        this.trackIndex = trackIndex;
        this.format = format;
        this.flags = flags;
        this.trackType = trackType;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
