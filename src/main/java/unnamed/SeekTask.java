/*
 * Runnable that reports dropped frames: run passes the stored duration and frame count to the
 * dispatcher's listener through onDroppedFrames.
 */
package unnamed;

public final class SeekTask implements Runnable {

    public final FrameEventListener.EventDispatcher dispatcher;
    public final long duration;
    public final int frameCount;

    @Override
    public final void run() {
        FrameEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.listener.onDroppedFrames(this.duration, this.frameCount);
    }

    public SeekTask(FrameEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.dispatcher = eventDispatcher;
        this.duration = j;
        this.frameCount = i;
    }
}
