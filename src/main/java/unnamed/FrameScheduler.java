/*
 * Runs per-thread frame tasks on the Choreographer. Each runFrame call ticks every registered task
 * whose due time has passed, removes emptied slots, and posts itself for the next frame while any
 * task remains. The callbacks list, dueTimes map and needsCompaction flag are shared between
 * runFrame and whatever code registers or clears tasks.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public class FrameScheduler {
    public static final ThreadLocal<FrameScheduler> threadLocalInstance = new ThreadLocal<>();
    /**
     * Each thread lazily gets its own instance; the driver it creates later calls
     * Choreographer.getInstance, which needs a thread with a Looper.
     */
    public static FrameScheduler getInstance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new FrameScheduler());
        }
        return threadLocalInstance.get();
    }

    /**
     * Maps a task to an uptime in milliseconds; until that time is passed, the task is not ticked,
     * and the entry is removed once it is.
     */
    public final SimpleArrayMap<FrameTask, Long> dueTimes = new SimpleArrayMap<>();
    /**
     * A null slot marks a cleared task; needsCompaction tells runFrame to drop such slots after
     * its pass.
     */
    public final ArrayList<FrameTask> callbacks = new ArrayList<>();
    public FrameDriver driver;
    public final FrameRunner runner = new FrameRunner();

    public long lastFrameTime = 0;

    public boolean needsCompaction = false;

    public interface FrameTask {
        boolean tick(long frameTimeMillis);
    }

    public abstract static class FrameDriver {
        public final FrameRunner runner;

        public FrameDriver(FrameRunner runner) {
            this.runner = runner;
        }
    }

    public static class ChoreographerDriver extends FrameDriver {
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                runner.runFrame();
            }
        };

        public ChoreographerDriver(FrameRunner runner) {
            super(runner);
        }
    }

    public class FrameRunner {
        public void runFrame() {
            // The frame time comes from SystemClock.uptimeMillis, not from the nanosecond time the
            // Choreographer supplies.
            lastFrameTime = SystemClock.uptimeMillis();
            FrameScheduler scheduler = FrameScheduler.this;

            final long frameTime = scheduler.lastFrameTime;
            final long currTime = SystemClock.uptimeMillis();
            // The size is re-read on each pass, so tasks appended during a tick also run in the
            // same frame.
            for (int i = 0; i < scheduler.callbacks.size(); i++) {
                FrameTask task = scheduler.callbacks.get(i);

                if (task == null) continue;

                // a task with a pending due time is skipped until that time has passed
                Long dueTime = scheduler.dueTimes.getOrDefault(task, null);
                boolean shouldTick = true;
                if (dueTime != null) {
                    // The comparison is strict: with a due time of 1000, a task is skipped at
                    // 1000, and at 1001 its entry is removed and it ticks.
                    if (dueTime < currTime) {
                        scheduler.dueTimes.remove(task);
                    } else {
                        shouldTick = false;
                    }
                }

                if (shouldTick) {
                    // The boolean that tick returns is ignored here.
                    task.tick(frameTime);
                }
            }

            // drop the slots of tasks that were cleared
            if (scheduler.needsCompaction) {
                int i = scheduler.callbacks.size();
                // Walking from the end means each removal shifts only indices that have already
                // been checked.
                while (--i >= 0) {
                    if (scheduler.callbacks.get(i) == null) {
                        scheduler.callbacks.remove(i);
                    }
                }
                scheduler.needsCompaction = false;
            }

            // The frame callback is posted again only while tasks remain, so an empty list ends
            // the loop; the driver is created lazily and assumed to be a ChoreographerDriver.
            if (FrameScheduler.this.callbacks.size() > 0) {
                if (FrameScheduler.this.driver == null) {
                    FrameScheduler.this.driver = new ChoreographerDriver(FrameScheduler.this.runner);
                }
                final ChoreographerDriver driver = (ChoreographerDriver) FrameScheduler.this.driver;
                driver.choreographer.postFrameCallback(driver.frameCallback);
            }
        }
    }
}
