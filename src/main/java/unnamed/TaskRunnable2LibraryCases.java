/*
 * Runs one of four bodies picked by kind, each casting the untyped fields first, second and third
 * to the types it needs; a kind outside 1 to 4 does nothing. The fields are fixed at construction,
 * so one instance always runs the same body with the same inputs.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.session.SessionManager;

import java.util.AbstractCollection;
import java.util.Objects;

/**
 * The cases of TaskRunnable2 that are lambdas of served libraries' own internals (ExoPlayer: the
 * player's media item queue update, the RTSP client's track setup and interleaved data writer;
 * Firebase Performance: SessionManager's session start). The served libraries hold these bodies,
 * so this class stands twice and stays out of the build.
 */
public final class TaskRunnable2LibraryCases implements Runnable {
    public final int kind;
    public final Object first, second, third;

    public TaskRunnable2LibraryCases(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                com.google.android.exoplayer2.KXETKOVXTU playerHolder = ((com.google.android.exoplayer2.KXETKOVXTU) first);
                com.google.common.collect.QNUUXUTMKF.CVQETDZLKC builder = ((com.google.common.collect.QNUUXUTMKF.CVQETDZLKC) second);
                ItemSource.Item currentItem = (ItemSource.Item) third;
                SyncWorker syncWorker = playerHolder.CVIROYLVQS;
                AbstractCollection items = builder.CVIROYLVQS();
                SyncWorker.Holder holder = syncWorker.state;
                com.google.android.exoplayer2.EBJKLSIALX player = syncWorker.player;
                // Both checks throw before holder is touched, so a null player or holder leaves
                // the queue unchanged.
                Objects.requireNonNull(player);
                Objects.requireNonNull(holder);
                // holder.items is always replaced, even by an empty list; the current and pending
                // items change only when the list has entries.
                holder.items = com.google.common.collect.QNUUXUTMKF.RXWPEAEBFJ(items);
                if (!items.isEmpty()) {
                    // The list's first entry becomes the current item, while third (required
                    // non-null here) becomes the pending one.
                    holder.currentItem = (ItemSource.Item) ((IndexedList) items).get(0);
                    Objects.requireNonNull(currentItem);
                    holder.pendingItem = currentItem;
                }
                // The snapshot is built once, from the first items seen; later runs keep it and
                // only refresh it through update with the player's current timeline.
                if (holder.snapshot == null)
                    holder.snapshot = SyncWorker.Holder.create(player, holder.items, holder.currentItem, holder.options);
                holder.update(player.getCurrentTimeline());
                break;
            case 2:
                com.google.android.exoplayer2.source.rtsp.QNUUXUTMKF rtspHolder = ((com.google.android.exoplayer2.source.rtsp.QNUUXUTMKF) first);
                String trackUri = ((String) second);
                com.google.android.exoplayer2.source.rtsp.CVQETDZLKC session = ((com.google.android.exoplayer2.source.rtsp.CVQETDZLKC) third);
                com.google.android.exoplayer2.source.rtsp.FODLQAMBMF.BNHKFRVUHM track = ((com.google.android.exoplayer2.source.rtsp.FODLQAMBMF.BNHKFRVUHM) ((CallbackAdapter) rtspHolder.CVIROYLVQS).target);
                // The track takes trackUri before the output is checked, so the URI is kept even
                // when the session gives no output.
                track.CVIROYLVQS = trackUri;
                com.google.android.exoplayer2.source.rtsp.UUUAVQWIJF.QNUUXUTMKF trackOutput = session.NKQVZCSQXV();
                // Only a non-null output is stored, under the session's ROMEUYVBHF id, and sets
                // HRXBJMKHUY; BNHKFRVUHM is called in both cases.
                if (trackOutput != null) {
                    com.google.android.exoplayer2.source.rtsp.BNHKFRVUHM trackContainer = track.this$0.TTDXWEMDIL;
                    int trackId = session.ROMEUYVBHF();
                    trackContainer.ICSZOQNINX.DQJGJUCXPA.put(trackId, trackOutput);
                    track.this$0.HRXBJMKHUY = true;
                }
                track.this$0.BNHKFRVUHM();
                break;
            case 3:
                com.google.android.exoplayer2.source.rtsp.UUUAVQWIJF.UUUAVQWIJF_2 sender = (com.google.android.exoplayer2.source.rtsp.UUUAVQWIJF.UUUAVQWIJF_2) first;
                byte[] array = (byte[]) second;
                // getClass() throws NullPointerException at once when first is null, before the
                // write.
                sender.getClass();
                try {
                    sender.YRBDMBDVVE.write(array);
                } catch (Exception e) {
                    if (!sender.this$0.NZFWINKETN)
                        Objects.requireNonNull(sender.this$0.YRBDMBDVVE);
                }
                break;
            case 4:
                SessionManager.QNUUXUTMKF((SessionManager) first, (Context) second, (SessionConfig) third);
                break;
        }
    }
}
