/*
 * Runnable that passes its stored payload and time to the dispatcher's listener. The listener is
 * read from the owner when the task runs, not when it is built.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final PlaybackEventListener.EventDispatcher owner;
    public final Object payload;
    public final long time;

    public ScheduledTask(PlaybackEventListener.EventDispatcher owner, Object payload, long time) {
        this.owner = owner;
        this.payload = payload;
        this.time = time;
    }

    @Override
    public final void run() {
        PlaybackEventListener listener = this.owner.listener;
        int version = PlatformInfo.VERSION;
        listener.onEvent(this.payload, this.time);
    }
}
