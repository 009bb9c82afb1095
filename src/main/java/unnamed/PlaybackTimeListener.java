package unnamed;

/**
 * Listener3 callback that also receives playback time updates as a long value.
 */
public interface PlaybackTimeListener extends Listener3<Source, Event, SdkException2> {
    void onTimeUpdate(long time);
}
