package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the chat UI kit's main-thread poster (not served): runs a task on the main looper
 * (ChunkWorkerTask posts its ChatManagerTask there).
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
