/*
 * Track selection fixed to one track of a group. The track index is wrapped in a one-element array
 * for the base class, and each selection query returns a constant.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {

    public FixedTrackSelection(TrackGroup group, int track, int type) {
        super(group, new int[]{track}, type);
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunkIterator> queue, ChunkIterator[] mediaChunkIterators) {
    }

    @Override
    public int getSelectionFlags() {
        return 0;
    }
}
