/*
 * Maps a task result to a follow-up Task and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface Continuation2<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
