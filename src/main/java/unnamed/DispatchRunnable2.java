/*
 * Runnable that delivers one decoder-initialized callback, carrying the key and two long values,
 * to a listener chosen by kind. Kind 0 casts target to the audio event dispatcher, and any other
 * kind casts it to the playback event dispatcher. target must match kind, or run throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.C;
public final class DispatchRunnable2
implements Runnable {
    /**
     * Picks the listener in run: 0 selects the audio dispatcher, any other value the playback
     * dispatcher.
     */
    public final int kind;
    public final Object target;
    public final String key;
    public final long offset;
    public final long length;

    public DispatchRunnable2(Object target, String key, long offset, long length, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() {
        String key = this.key;
        long offset = this.offset;
        long length = this.length;
        switch (this.kind) {
            case 0: {
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher) this.target;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // The three fields are passed to the listener unchanged.
                audioEventListener.onDecoderInitialized(key, offset, length);
                return;
            }
        }
        // Reached for every kind other than 0.
        PlaybackEventListener.EventDispatcher eventDispatcher = (PlaybackEventListener.EventDispatcher) this.target;
        PlaybackEventListener playbackEventListener = eventDispatcher.listener;
        int sdkInt = Util.SDK_INT;
        playbackEventListener.onDecoderInitialized(key, offset, length);
    }
}
