package unnamed;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Arrays;

/**
 * The cases of DispatchRunnable3 that are lambdas of served libraries' own internals (Room's
 * InvalidationTracker: resetting the observed tables' trigger state when the database auto-closes;
 * ExoPlayer: the RTSP client's keep-alive, SsMediaSource's manifest refresh, DefaultTimeBar's
 * scrub stop). The served libraries hold these bodies, so this class stands twice and stays out of
 * the build.
 */
public final class DispatchRunnable3LibraryCases implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3LibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ReadBuffer buffer = (ReadBuffer) target;
                // Locks are taken buffer first, then flag set. Any other path that holds both must
                // use the same order, or the two can deadlock.
                synchronized (buffer) {
                    buffer.refreshPending = false;
                    ReadBuffer.FlagSet flagSet = buffer.flagSet;
                    synchronized (flagSet) {
                        Arrays.fill(flagSet.flags, false);
                        flagSet.needsSync = true;
                    }
                }
                return;
            case 4:
                com.google.android.exoplayer2.source.rtsp.FODLQAMBMF.CVQETDZLKC((com.google.android.exoplayer2.source.rtsp.FODLQAMBMF) target);
                return;
            case 6:
                ((SsMediaSource) target).QNUUXUTMKF();
                return;
            case 7:
                ((DefaultTimeBar) target).RQQWABHRHG(false);
                return;
        }
    }
}
