/*
 * Runs one of several jobs chosen by a kind code, using two objects whose types depend on that
 * kind. Kind 7 applies a Bundle to a session and, if the session accepts it, drains the
 * extractor's task queue, sending each task to its handler. Kinds 8 and 9 pass the fields of a
 * finished task to a handler's callback. The run method reads the three fields only; the
 * constructors set them and nothing changes them afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Selects the branch in run. In the switch shown, only 7, 8 and 9 have cases, so any other
     * value makes run return without doing anything.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Kind 7 runs the extraction loop, 8 and 9 deliver results; the other kinds are the
        // served libraries' own (DispatchRunnable7LibraryCases).
        switch (i) {
            case 7: {
                ExtractionController controller = (ExtractionController) this.first;
                Bundle bundle = (Bundle) this.second;
                SessionManager2 sessionManager2 = controller.sessionManager;
                Objects.requireNonNull(sessionManager2);
                // The extractor loop starts only when the session manager's execute of the update
                // handler returns true; otherwise this case returns at once.
                if (((Boolean) sessionManager2.execute(new SessionUpdateHandler(sessionManager2, bundle))).booleanValue()) {
                    ExtractorRunner extractorRunner = controller.extractorRunner;
                    Objects.requireNonNull(extractorRunner);
                    ExtractorRunner.EXTRACTOR_LOOPER.info("Run extractor loop");
                    // The compareAndSet from false to true lets only one caller run the loop at a
                    // time, and a caller that loses logs and returns. The flag goes back to false
                    // when the loop ends, so a later run can start it again.
                    if (extractorRunner.isReleased.compareAndSet(false, true)) {
                        while (true) {
                            TypedLabel typedLabel = null;
                            try {
                                typedLabel = extractorRunner.retryPolicy.nextTask();
                            } catch (ErrorCodeException2 e7) {
                                ExtractorRunner.EXTRACTOR_LOOPER.error("Error while getting next extraction task: %s", e7.getMessage());
                                int i2 = e7.errorCode;
                                // Only a non-negative error code is reported to the media source
                                // and to handleFailure; a negative one is only logged.
                                if (i2 >= 0) {
                                    ((MessageCallback4) extractorRunner.mediaSource.get()).markFailed(i2);
                                    extractorRunner.handleFailure(e7.errorCode, e7);
                                }
                            }
                            // A null task ends the loop, whether nextTask returned null or threw.
                            // In both cases typedLabel is still null here, so the flag is cleared
                            // and run returns.
                            if (typedLabel == null) {
                                extractorRunner.isReleased.set(false);
                                return;
                            }
                            try {
                                // Each task type goes to its own handler. A type not listed is
                                // logged and skipped, and the loop goes on to the next task.
                                if (typedLabel instanceof SourceTask) {
                                    extractorRunner.sourceLoader.handle((SourceTask) typedLabel);
                                } else if (typedLabel instanceof EventTask) {
                                    extractorRunner.eventQueue.handle((EventTask) typedLabel);
                                } else if (typedLabel instanceof FrameTask) {
                                    extractorRunner.frameExtractor.handle((FrameTask) typedLabel);
                                } else if (typedLabel instanceof ErrorWithDetails) {
                                    extractorRunner.bufferPool.handle((ErrorWithDetails) typedLabel);
                                } else if (typedLabel instanceof OutputTask) {
                                    extractorRunner.outputSink.handle((OutputTask) typedLabel);
                                } else if (typedLabel instanceof TimingTask) {
                                    extractorRunner.timeTracker.handle((TimingTask) typedLabel);
                                } else {
                                    ExtractorRunner.EXTRACTOR_LOOPER.error("Unknown task type: %s", typedLabel.getClass().getName());
                                }
                            } catch (Exception e8) {
                                // A failing handler does not stop the loop: the task's id is
                                // marked failed and passed to handleFailure, then the next task is
                                // fetched.
                                ExtractorRunner.EXTRACTOR_LOOPER.error("Error during extraction task: %s", e8.getMessage());
                                ((MessageCallback4) extractorRunner.mediaSource.get()).markFailed(typedLabel.taskId);
                                extractorRunner.handleFailure(typedLabel.taskId, e8);
                            }
                        }
                    } else {
                        ExtractorRunner.EXTRACTOR_LOOPER.debug("runLoop already looping; return");
                    }
                }
                return;
            }
            case 8: {
                DetailsTaskHandler detailsTaskHandler = (DetailsTaskHandler) this.first;
                ErrorWithDetails errorWithDetails = (ErrorWithDetails) this.second;
                // Kind 8 passes the task's error code, message and details to the handler's
                // callback in that order.
                detailsTaskHandler.callback.deliver(errorWithDetails.errorCode, errorWithDetails.message, errorWithDetails.details);
                return;
            }
            case 9: {
                TimingTaskHandler timingTaskHandler = (TimingTaskHandler) this.first;
                TimingTask timingTask = (TimingTask) this.second;
                // Kind 9 passes the task's key, status and value to the handler's callback.
                timingTaskHandler.callback.deliver(timingTask.key, timingTask.status, timingTask.value);
                return;
            }
        }
    }

    public DispatchRunnable7(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // Same as the three-argument constructor, but with the two objects in the opposite order
    public DispatchRunnable7(Object obj, Object obj2, int i, ArgumentOrderMarker marker) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
