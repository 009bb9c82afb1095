/*
 * Stores the components passed to its constructor along with a release flag that starts false. Its
 * only behaviour is error handling: it queues a close action and then a delete action for the
 * given error code on the error dispatcher, and logs instead of rethrowing if submission fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorRunner {
    public final SessionManager2 errorDispatcher;
    public final ChannelRef mediaSource;
    public final OpenChannelUpdate sourceLoader;
    public final EventQueue eventQueue;
    public final FrameExtractor frameExtractor;
    public final BufferPool bufferPool;
    public final OutputSink outputSink;
    public final TimeTracker timeTracker;
    public final RetryPolicy retryPolicy;
    public final AtomicBoolean isReleased;
    /**
     * Shared logger tagged for the extractor loop, used here only when error handling itself
     * fails.
     */
    public static final TagLogger EXTRACTOR_LOOPER = new TagLogger("ExtractorLooper", 0);

    public ExtractorRunner(SessionManager2 errorDispatcher, ChannelRef mediaSource, OpenChannelUpdate sourceLoader, EventQueue eventQueue, FrameExtractor frameExtractor, BufferPool bufferPool, OutputSink outputSink, TimeTracker timeTracker, RetryPolicy retryPolicy) {
        this.errorDispatcher = errorDispatcher;
        this.mediaSource = mediaSource;
        this.sourceLoader = sourceLoader;
        this.eventQueue = eventQueue;
        this.frameExtractor = frameExtractor;
        this.bufferPool = bufferPool;
        this.outputSink = outputSink;
        this.timeTracker = timeTracker;
        this.retryPolicy = retryPolicy;
        this.isReleased = new AtomicBoolean(false);
    }

    public final void handleError(int errorCode, Exception exception) {
        try {
            // Close is submitted before delete. If the dispatcher runs actions in submission
            // order, the session is closed before it is removed.
            this.errorDispatcher.submit(new SessionCloseAction(this.errorDispatcher, errorCode));
            this.errorDispatcher.submit(new SessionDeleteAction(this.errorDispatcher, errorCode));
        } catch (ErrorCodeException2 e) {
            EXTRACTOR_LOOPER.logError("Error during error handling: %s", exception.getMessage());
        }
    }
}
