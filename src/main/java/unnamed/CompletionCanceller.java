/*
 * Runs when a task completes: drops the task's key from the shared pendingFutures map, then
 * cancels that key's scheduled future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CompletionCanceller implements OnCompleteListener {

    public final BuildFlags buildFlags;
    public final String key;
    public final ScheduledFuture future;

    public CompletionCanceller(BuildFlags buildFlags, String key, ScheduledFuture future) {
        this.buildFlags = buildFlags;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        BuildFlags buildFlags = this.buildFlags;
        String key = this.key;
        ScheduledFuture future = this.future;
        // Locking on the map itself serializes this removal with other code that synchronizes on
        // pendingFutures.
        synchronized (buildFlags.pendingFutures) {
            buildFlags.pendingFutures.remove(key);
        }
        // Passing false lets a run already in progress finish.
        future.cancel(/* mayInterruptIfRunning= */ false);
    }
}
