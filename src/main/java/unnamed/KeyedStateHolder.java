/*
 * Maps track keys to SampleTrack outputs through parallel arrays, where keys[i] selects
 * entries[i].
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class KeyedStateHolder implements MediaChunkExtractor.TrackOutputProvider {
    public final int[] keys;
    public final SampleTrack[] entries;

    public KeyedStateHolder(final int[] keys, final SampleTrack[] entries) {
        this.keys = keys;
        this.entries = entries;
    }

    @Override
    public void setTimestamp(final long timestamp) {
        for (final SampleTrack entry : this.entries) {
            // Only tracks whose timestamp actually differs are updated and flagged, so repeating
            // the same timestamp leaves timestampChanged as it was.
            if (entry.timestamp != timestamp) {
                entry.timestamp = timestamp;
                entry.timestampChanged = true;
            }
        }
    }

    @Override
    public TrackOutput findByKey(final int id, final int key) {
        // Lookup is a linear scan that ignores id. An unknown key yields a new
        // DiscardingTrackOutput; for example, keys {3, 7} with key 5 returns a discarding output.
        int index = 0;
        while (true) {
            final int[] keys = this.keys;
            if (index >= keys.length) {
                return new DiscardingTrackOutput();
            }
            if (key == keys[index]) {
                return this.entries[index];
            }
            ++index;
        }
    }
}
