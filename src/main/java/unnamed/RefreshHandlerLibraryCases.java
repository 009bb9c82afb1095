package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The callbacks of RefreshHandler that are lambdas of served libraries' own internals (ExoPlayer's
 * playlist-metadata event over its player's private state, FirebaseMessaging's topic sync on token
 * success, the fragment manager's lifecycle-aware fragment result forwarding): the served
 * libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class RefreshHandlerLibraryCases implements ListenerSet.Event, OnSuccessListener, FragmentResultListener {
    public final Object target;
    public final int kind;

    public RefreshHandlerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object event) {
        com.google.android.exoplayer2.RQQWABHRHG playerImpl = (com.google.android.exoplayer2.RQQWABHRHG) this.target;
        ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) event).onPlaylistMetadataChanged(playerImpl.GDISOWJLGR);
    }

    @Override
    public void onSuccess(final Object kotlinReturnToken) {
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        final TopicSyncTask task = (TopicSyncTask) kotlinReturnToken;
        // A sync is considered only when the check passes and the store has a pending item.
        if (firebaseMessaging.UUUAVQWIJF.QNUUXUTMKF() && task.store.peekNext() != null) {
            boolean scheduled;
            // syncScheduled is read under the task's lock before deciding to schedule.
            synchronized (task) {
                scheduled = task.syncScheduled;
            }

            if (!scheduled) {
                // A delay of 0 schedules the sync to run as soon as possible.
                task.scheduleSync(0L);
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((LifecycleResultListener) target).listener.onFragmentResult(requestKey, result);
    }
}
