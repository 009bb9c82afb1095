/*
 * Either reports an elapsed duration or stores it as the session timeout, depending on type. Type
 * 0 passes the duration to the handler as an ElapsedTimeHandler. Any other type treats the handler
 * as a ServiceComponent, saves the duration in its preferences and logs a debug line with it.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final int type;
    public final Object handler;
    public final long duration;

    public SessionTimeoutTask(ForwardingFlushTask forwardingFlushTask, long duration, int type) {
        this.type = type;
        this.handler = forwardingFlushTask;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ElapsedTimeHandler) this.handler).onElapsed(this.duration);
                return;
            default:
                ((ServiceComponent) this.handler).service.getPreferences().sessionTimeout.set(this.duration);
                ((ServiceComponent) this.handler).service.getLogger().debug
                        .log("Session timeout duration set", this.duration);
                return;
        }
    }
}
