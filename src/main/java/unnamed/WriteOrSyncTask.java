/*
 * Runs one of two jobs when called, chosen by taskType, with two untyped arguments whose types
 * depend on that job. Type 0 writes the second argument's text to the first argument's file. Any
 * other type decides whether stats should be sent and, if so, schedules the send with a delay.
 */
package unnamed;

import kotlin.Unit;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Callable that either writes a value to a file or schedules sending stats, depending on its task type.
 */
public final class WriteOrSyncTask implements Callable<Object> {

    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameterized constructor for the WriteOrSyncTask class.
     *
     * @param firstArg  the first argument for the task
     * @param secondArg the second argument for the task
     * @param taskType  the type of the task
     */
    public WriteOrSyncTask(Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws IOException {
        switch (taskType) {
            case 0: {
                TargetHolder targetHolder = (TargetHolder) firstArg;
                SourceHolder sourceHolder = (SourceHolder) secondArg;
                FileHandle fileHandle = targetHolder.handle;
                // Locking the FileHandle makes writes through the same handle wait for each other.
                synchronized (fileHandle) {
                    // Mode 0 opens the file privately and replaces its contents.
                    FileOutputStream fos = fileHandle.context.openFileOutput(fileHandle.fileName, 0);
                    try {
                        // The file gets sourceHolder's toString() as UTF-8. The finally block
                        // closes the stream even when the write fails.
                        fos.write(sourceHolder.toString().getBytes("UTF-8"));
                    } finally {
                        fos.close();
                    }
                }
                return null;
            }

            // Every taskType other than 0 runs this stats branch.
            default: {
                StatsCollector statsCollector = (StatsCollector) firstArg;
                Long lastPrintedResult = (Long) secondArg;
                Intrinsics.requireNonNullParam(statsCollector, "this$0");

                // Any state other than ENABLED skips the send.
                if (statsCollector.state != StatsCollector.PublishState.ENABLED) {
                    return Unit.INSTANCE;
                }
                // A missing key reads as 0, so the elapsed time then equals the current epoch
                // time, which exceeds any smaller period.
                long prefLastCallMillis = statsCollector.storage.prefs.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L);
                // For example, with periodMillis at 86400000 and a last send 90000000 ms ago, the
                // check passes. At 80000000 ms it does not.
                boolean shouldSend = System.currentTimeMillis() - prefLastCallMillis > statsCollector.periodMillis;
                if (shouldSend) {
                    // 3 minutes is 180 seconds, the upper bound of the random delay in seconds.
                    TimeRange range = new TimeRange(0L, TimeUnit.MINUTES.toSeconds(3L));
                    BoundedRandom.SerializableRandom random = BoundedRandom.DEFAULT_INSTANCE;
                    long randomInt;
                    try {
                        randomInt = RevenueStatRenderer.compute(random, range);
                    } catch (IllegalArgumentException e) {
                        // A bad range is reported as NoSuchElementException instead.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    // A non-null secondArg is used directly as the delay in milliseconds.
                    // Otherwise the random seconds are scaled, so 42 gives 42000 ms.
                    long delayMillis = lastPrintedResult != null ? lastPrintedResult : randomInt * 1000;
                    statsCollector.scheduleStatsSend(delayMillis);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
