/*
 * A ContextLoader that keeps a caller-supplied task set and a semaphore that starts with zero
 * permits. Any acquire on it blocks until something releases a permit.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SemaphoreLoader extends ContextLoader {
    public final Set tasks;
    public final Semaphore semaphore = new Semaphore(0);

    public SemaphoreLoader(Context context, Set set) {
        super(context);
        this.tasks = set;
    }
}
