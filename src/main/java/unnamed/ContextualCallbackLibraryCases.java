package unnamed;

import android.view.Display;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

/**
 * The callback of ContextualCallback that is a lambda of a served library's own internals (ExoPlayer's
 * video frame-release timing on a display change, its player's listener events over private state,
 * firebase-perf's RemoteConfigManager taking its fetch-and-activate result): the served library holds this body, so this
 * class stands twice and stays out of the build.
 */
public final class ContextualCallbackLibraryCases implements FrameTiming.DisplayHelper.Callback, ListenerSet.Event, OnSuccessListener {
    public final Object target;
    public final int caseId;

    public ContextualCallbackLibraryCases(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * A null display means the refresh rate is unknown.
     */
    public void updateRefreshRate(final Display display) {
        final FrameTiming frameTiming = (FrameTiming)this.target;
        Objects.requireNonNull(frameTiming);
        if (display != null) {
            // the frame deadline is 80% of the display's refresh interval
            frameTiming.refreshIntervalNanos = (long)(1.0E9 / display.getRefreshRate());
            // Multiplying before dividing keeps precision: at 60 Hz the interval is 16,666,666 ns
            // and the deadline is 13,333,332 ns.
            frameTiming.frameDeadlineNanos = frameTiming.refreshIntervalNanos * 80L / 100L;
        }
        else {
            // Both fields get Long.MIN_VALUE + 1 when there is no display.
            frameTiming.refreshIntervalNanos = -9223372036854775807L;
            frameTiming.frameDeadlineNanos = -9223372036854775807L;
        }
    }

    @Override
    public void invoke(final Object o) {
        // Case 5 forwards the playback state; every other caseId forwards the media metadata. The
        // argument must be the listener.
        switch (this.caseId) {
            default: {
                final com.google.android.exoplayer2.RQQWABHRHG mediaMetadataHolder = (com.google.android.exoplayer2.RQQWABHRHG)this.target;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS)o).onMediaMetadataChanged(mediaMetadataHolder.AVMMWLUHDU);
                return;
            }
            case 5: {
                final PlayerState playerState = (PlayerState)this.target;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS)o).onPlaybackStateChanged(playerState.state);
                return;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.caseId) {
            case 10: {
                ((RemoteConfigManager)this.target).onFetchAndActivateSuccess((Boolean)o);
                return;
            }
        }
    }
}
