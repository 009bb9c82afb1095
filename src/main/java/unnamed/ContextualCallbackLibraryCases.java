/*
 * Adapts one target object to several library callback interfaces. caseId picks the branch inside
 * invoke, onSuccess and apply, while updateRefreshRate, execute and forwardException ignore it.
 * Each method casts target, or its argument, to the type its branch expects, so each caseId must
 * be paired with a target of that type or the cast throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.view.Display;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The callback of ContextualCallback that is a lambda of a served library's own internals (ExoPlayer's
 * video frame-release timing on a display change, its player's listener events over private state,
 * firebase-perf's RemoteConfigManager taking its fetch-and-activate result, datatransport's
 * SQLiteEventStore cursor readers (event metadata, dropped-event counts) and WorkInitializer's
 * scheduling of every active transport context; a Play services task's forwarding of a captured
 * exception into its TaskCompletionSource): the served library holds this body, so this
 * class stands twice and stays out of the build.
 */
public final class ContextualCallbackLibraryCases implements FrameTiming.DisplayHelper.Callback, ListenerSet.Event, OnSuccessListener, SQLiteEventStore.Function, SynchronizationGuard.CriticalSection, CommandHandler.Listener {
    public final Object target;
    /**
     * Selects the branch: 5 reports playback state, 10 takes the fetch result and 3 reads
     * int-and-string cursor rows. Any other value takes each switch's default branch, except in
     * onSuccess, where it does nothing.
     */
    public final int caseId;

    public ContextualCallbackLibraryCases(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public void updateRefreshRate(final Display display) {
        final FrameTiming frameTiming = (FrameTiming)this.target;
        Objects.requireNonNull(frameTiming);
        if (display != null) {
            // the frame deadline is 80% of the display's refresh interval
            frameTiming.refreshIntervalNanos = (long)(1.0E9 / display.getRefreshRate());
            // Multiplying before dividing keeps the long exact. At 60 Hz the interval is 1e9/60
            // truncated to 16,666,666 ns, and the deadline is 16,666,666*80/100 = 13,333,332 ns.
            frameTiming.frameDeadlineNanos = frameTiming.refreshIntervalNanos * 80L / 100L;
        }
        else {
            // With no display, both fields get the same fixed negative value instead of a derived
            // interval.
            frameTiming.refreshIntervalNanos = -9223372036854775807L;
            frameTiming.frameDeadlineNanos = -9223372036854775807L;
        }
    }

    @Override
    public void invoke(final Object o) {
        switch (this.caseId) {
            // Any caseId other than 5 reports the target's metadata field to the listener passed
            // in as o.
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

    @Override
    public Object apply(final Object o) {
        switch (this.caseId) {
            default: {
                final Map map = (Map)this.target;
                final Cursor cursor = (Cursor)o;
                while (cursor.moveToNext()) {
                    final long long1 = cursor.getLong(0);
                    Set<CursorHelper.Entry> set;
                    // Rows are grouped by the long in column 0. A key's set is created on its
                    // first row and reused for every later row with the same key, so the map keeps
                    // growing across calls that share it.
                    if ((set = (Set<CursorHelper.Entry>)map.get(long1)) == null) {
                        set = new HashSet<CursorHelper.Entry>();
                        map.put(long1, set);
                    }
                    set.add(new CursorHelper.Entry(cursor.getString(1), cursor.getString(2), null));
                }
                // The caller's result is the map held by target, filled in place; apply itself
                // returns null.
                return null;
            }
            case 3: {
                final CursorHelper cursorHelper = (CursorHelper)this.target;
                final Cursor cursor2 = (Cursor)o;
                Objects.requireNonNull(cursorHelper);
                while (cursor2.moveToNext()) {
                    final int int1 = cursor2.getInt(0);
                    final String string = cursor2.getString(1);
                    // Every row is reported with the same fixed code, with its int and string read
                    // from columns 0 and 1.
                    cursorHelper.handleRow(int1, ErrorCodes.Code.MESSAGE_TOO_OLD, string);
                }
                return null;
            }
        }
    }

    @Override
    public Object execute() {
        final BatchTask batchTask = (BatchTask)this.target;
        final Iterator<BatchItem> iterator = batchTask.source.getItems().iterator();
        while (iterator.hasNext()) {
            // Items are processed in the source's iteration order, each with the fixed argument 1.
            batchTask.processor.process(iterator.next(), 1);
        }
        return null;
    }

    /**
     * Here target holds the exception, and the argument is the completion source that it fails.
     */
    @Override
    public void forwardException(final Object o) {
        ((com.google.android.gms.tasks.TaskCompletionSource)o).setException((Exception)this.target);
    }
}
