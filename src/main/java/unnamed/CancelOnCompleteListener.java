/*
 * Cancels a scheduled future once a Task completes, whatever its outcome. cancel(false) lets a job
 * that has already started run to the end without interruption.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnCompleteListener implements OnCompleteListener {
    public final ScheduledFuture future;

    public CancelOnCompleteListener(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }
}
