/*
 * Runs one of five bodies, picked by taskType (0, 2, 3, 4 or 8), after casting payload and extra
 * to the types that case expects. Any other taskType does nothing. Each case only reads and writes
 * fields of the objects it is handed, so its effects land in state it shares with whoever queued
 * the runnable. A payload or extra of the wrong type fails with ClassCastException at that case's
 * cast.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The cases of TaskRunner that are lambdas of served libraries' own internals (a MotionLayout view
 * transition's tag update, ExoPlayer's decoder-enabled audio event, playback-info update and its
 * DRM session pre-acquisition, and Firebase Performance's gauge collector storing a reading taken
 * at a timer):
 * the served libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class TaskRunnerLibraryCases implements Runnable {
    public final int taskType;
    public final Object extra;
    public final Object payload;

    /**
     * The parameter order is payload, extra, taskType, unlike the order the fields are declared
     * in.
     */
    public TaskRunnerLibraryCases(Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                androidx.constraintlayout.motion.widget.CVIROYLVQS transition = (androidx.constraintlayout.motion.widget.CVIROYLVQS)this.payload;
                View[] viewArray = (View[])this.extra;
                // When ZRGJHZTDPP is -1 no timestamp tag is set. Otherwise every view is tagged
                // with System.nanoTime() under that key.
                if (transition.ZRGJHZTDPP != -1) {
                    for (View view : viewArray) {
                        view.setTag(transition.ZRGJHZTDPP, Long.valueOf(System.nanoTime()));
                    }
                }
                // The second key follows the same rule: -1 returns at once, and any other key
                // clears that tag to null on every view.
                if (transition.EBJKLSIALX == -1) return;
                int n = viewArray.length;
                int n2 = 0;
                while (n2 < n) {
                    viewArray[n2].setTag(transition.EBJKLSIALX, null);
                    ++n2;
                }
                return;
            }
            case 2: {
                com.google.android.exoplayer2.RQQWABHRHG player = (com.google.android.exoplayer2.RQQWABHRHG)this.payload;
                com.google.android.exoplayer2.GJOGTQSUGW.BNHKFRVUHM update = (com.google.android.exoplayer2.GJOGTQSUGW.BNHKFRVUHM)this.extra;
                // The compound assignment lowers player.TTDXWEMDIL by update.CVIROYLVQS and keeps
                // the result. For example, 3 minus 2 leaves 1, so the case returns at the check
                // below and waits for a later update that brings the count to 0.
                int pendingAcks = player.TTDXWEMDIL -= update.CVIROYLVQS;
                // Both flags are copied onto player before the early return, so they carry over to
                // the update that finally reaches zero.
                if (update.BNHKFRVUHM) {
                    player.HKTNRYNYEC = update.ROMEUYVBHF;
                    player.NZFWINKETN = true;
                }
                if (update.FODLQAMBMF) {
                    player.GYPOUFCDPG = update.UUUAVQWIJF;
                }
                if (pendingAcks != 0) return;
                com.google.android.exoplayer2.DQJGJUCXPA timeline = update.QNUUXUTMKF.timeline;
                // When the player's timeline gives false for EBJKLSIALX() and the new one gives
                // true, XQQFYZJYQE is reset to -1 and HDWLDGOAKH to 0.
                if (!player.CTJRURNJPW.timeline.EBJKLSIALX() && timeline.EBJKLSIALX()) {
                    player.XQQFYZJYQE = -1;
                    player.HDWLDGOAKH = 0L;
                }
                if (!timeline.EBJKLSIALX()) {
                    List list = Arrays.asList(((CompositeTimeline)timeline).timelines);
                    // The size comparison goes to StateChecks.checkState before any entry of
                    // NKQVZCSQXV is written. Each entry then takes the timeline at its own index.
                    boolean bl = list.size() == player.NKQVZCSQXV.size();
                    StateChecks.checkState(bl);
                    int n = 0;
                    while (n < list.size()) {
                        player.NKQVZCSQXV.get(n).QNUUXUTMKF = (com.google.android.exoplayer2.DQJGJUCXPA)list.get(n);
                        ++n;
                    }
                }
                // l keeps this value unless a discontinuity is found while NZFWINKETN is set.
                long l = -9223372036854775807L;
                boolean positionDiscontinuity;
                if (player.NZFWINKETN) {
                    // There is a discontinuity when the period id differs from the player's, or
                    // when the start position differs from its requested position.
                    positionDiscontinuity = !update.QNUUXUTMKF.periodId.equals(player.CTJRURNJPW.periodId) || update.QNUUXUTMKF.startPositionUs != player.CTJRURNJPW.requestedPositionUs;
                    if (positionDiscontinuity) {
                        if (!timeline.EBJKLSIALX() && !update.QNUUXUTMKF.periodId.isAd()) {
                            PlaybackSnapshot snapshot = update.QNUUXUTMKF;
                            l = player.NKQVZCSQXV(timeline, snapshot.periodId, snapshot.startPositionUs);
                        } else {
                            l = update.QNUUXUTMKF.startPositionUs;
                        }
                    }
                } else {
                    l = -9223372036854775807L;
                    positionDiscontinuity = false;
                }
                // NZFWINKETN is cleared before NHCFKWMOLH runs. A later zero-count update then
                // checks positions only if an update sets BNHKFRVUHM again.
                player.NZFWINKETN = false;
                player.NHCFKWMOLH(update.QNUUXUTMKF, 1, player.GYPOUFCDPG, false, positionDiscontinuity, player.HKTNRYNYEC, l, -1);
                return;
            }
            case 3: {
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher)this.payload;
                DecoderCounters decoderStats = (DecoderCounters)this.extra;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                // A null listener throws NullPointerException here.
                audioEventListener.onDecoderEnabled(decoderStats);
                return;
            }
            case 4: {
                Scheduler.Job job = (Scheduler.Job)this.payload;
                MediaBuffer mediaBuffer = (MediaBuffer)this.extra;
                Scheduler scheduler = job.scheduler;
                // Nothing is acquired or added to jobs while activeCount is 0 or the job is
                // released. Past these checks, a null looper throws.
                if (scheduler.activeCount == 0) return;
                if (job.released) return;
                Looper looper = scheduler.looper;
                Objects.requireNonNull(looper);
                // The handle is stored before the job joins scheduler.jobs, so every job in the
                // list already carries its handle.
                job.handle = scheduler.acquire(looper, job.eventDispatcher, mediaBuffer, false);
                job.scheduler.jobs.add(job);
                return;
            }
            case 8: {
                EntryRegistry registry = (EntryRegistry)this.payload;
                EntryKey entryKey = (EntryKey)this.extra;
                RegistryEntry entry = registry.createEntry(entryKey);
                // createEntry may return null, and then nothing is added. This case adds only
                // non-null entries and does not check for duplicates.
                if (entry == null) return;
                registry.entries.add(entry);
                return;
            }
        }
    }
}
