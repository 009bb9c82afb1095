/*
 * Shared base for a selection of tracks from a group of ExoPlayer Format objects. It keeps the
 * chosen formats in sorted order, each one's index within the group, and a time per track until
 * which that track is excluded. The constructor fills formats, then rankings from them, then the
 * exclusion array, so index i means the same track in all three. The selected format and its group
 * index come from ROMEUYVBHF(), supplied by a subclass. Equality and the cached hash depend only
 * on group identity and the index array, and the empty hooks are left for subclasses to override.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class BaseTrackSelection implements Policy {
    public final int[] rankings;
    public final id3 trackGroup;
    public final int trackCount;
    /**
     * Per-track elapsedRealtime in ms until which the track is excluded. The starting 0 is never
     * later than the clock, so tracks begin usable.
     */
    public final long[] blacklistUntil;
    public final Format[] formats;
    /**
     * Computed lazily, with 0 meaning not yet computed, so a hash that really equals 0 is
     * recomputed on each call.
     */
    public int cachedHashCode;

    @Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // trackGroup is compared by reference, matching the identityHashCode used in hashCode.
        return trackGroup == other.trackGroup && Arrays.equals(rankings, other.rankings);
    }

	@Override
	public int hashCode() {
        if (cachedHashCode == 0) {
            cachedHashCode = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(rankings);
        }
        return cachedHashCode;
    }

	@Override
	public final Format GJOGTQSUGW(int index) {
        return formats[index];
    }

	@Override
	public final id3 CVQETDZLKC() {
        return trackGroup;
    }

    @Override
	public final int CHJWBPTDLM(int index) {
        return rankings[index];
    }

    @Override
	public final int DQJGJUCXPA(int rank) {
        // Maps a group index back to its position in this selection, or returns -1 if that index
        // was not selected.
        for (int i = 0; i < trackCount; i++) {
            if (rankings[i] == rank) {
                return i;
            }
        }
        return -1;
    }

    @Override
	public void CVIROYLVQS() {
        // Do Nothing
    }

    @Override
	public final int QNUUXUTMKF(Format format) {
        for (int i = 0; i < trackCount; i++) {
            // Compares by reference, so an equal but distinct Format is not found.
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
	public final Format KXETKOVXTU() {
        return formats[ROMEUYVBHF()];
    }

    @Override
	public final int VDIRJYWUIF() {
        return rankings[ROMEUYVBHF()];
    }

    @Override
	public void JYDAYQUOQR(boolean enabled) {
        // Do Nothing
    }

    @Override
	public boolean UUUAVQWIJF(int track, long blacklistDurationMs) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Stays true if the track is already excluded; otherwise it becomes true only if some
        // other track is usable. Example: with two tracks and track 1 already excluded, excluding
        // track 0 returns false, so the last usable track is never excluded.
        boolean canBlacklist = RQQWABHRHG(track, elapsedRealtime);
        for (int i = 0; i < trackCount && !canBlacklist; i++) {
            canBlacklist = i != track && !RQQWABHRHG(i, elapsedRealtime);
        }
        if (!canBlacklist) {
            return false;
        }
        long[] untilTimes = blacklistUntil;
        // Example: with now at 5000 and a duration of 2000 the sum is 7000, which replaces an
        // older 6000 but not a later 9000.
        long newBlacklistUntil = elapsedRealtime + blacklistDurationMs;
        // Only assign the timestamp if it's later than the current one; an overflowing sum becomes Long.MAX_VALUE.
        untilTimes[track] = Math.max(untilTimes[track],
                ((blacklistDurationMs ^ newBlacklistUntil) & (elapsedRealtime ^ newBlacklistUntil)) >= 0L
                        ? newBlacklistUntil : Long.MAX_VALUE);
        return true;
    }

    @Override
	public void EBJKLSIALX(float playbackSpeed) {
        // Do Nothing
    }

    @Override
	public int GTVFUKTYUA(long playbackPositionUs, List<? extends i51> queue) {
        return queue.size();
    }

    @Override
	public void NKQVZCSQXV() {
        // Do Nothing
    }

    public BaseTrackSelection(id3 trackGroup, int[] tracks, int reason) {
        // A check on tracks having at least one index.
        FLXMRSLWAR.BNHKFRVUHM(tracks.length > 0);

        this.trackGroup = Objects.requireNonNull(trackGroup);
        this.trackCount = tracks.length;

        formats = new Format[trackCount];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = trackGroup.RXWPEAEBFJ[tracks[i]];
        }
        // Sorting comes before rankings are built, so rankings[i] is the group index of the i-th
        // sorted format, not of tracks[i].
        Arrays.sort(formats, EJIQEVXSXQ.DQJGJUCXPA);

        rankings = new int[trackCount];
        for (int i = 0; i < trackCount; i++) {
            rankings[i] = trackGroup.CVQETDZLKC(formats[i]);
        }

        blacklistUntil = new long[trackCount];
    }

    @Override
	public final int length() {
        return rankings.length;
    }

    @Override
	public void RXWPEAEBFJ() {
        // Do Nothing
    }

    @Override
	public void YRBDMBDVVE() {
        // Do Nothing
    }

    @Override
	public boolean RQQWABHRHG(int track, long nowMs) {
        // The comparison is strict, so a track whose time equals nowMs is usable again.
        return blacklistUntil[track] > nowMs;
    }

    @Override
	public boolean FODLQAMBMF(long playbackPositionUs, x0 loadingChunk, List queue) {
        return false;
    }
}
