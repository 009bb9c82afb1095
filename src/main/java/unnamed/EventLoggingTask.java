/*
 * A remote task that, when run, logs one analytics event through the session's ScreenAnalytics
 * service, forwarding the name, origin, params, authenticated and realtime flags, and a timestamp
 * in milliseconds.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

/**
 * A class which wraps the information of an event that should be logged.
 */
public final class EventLoggingTask extends RemoteTask {

    public final Long timestamp;
    public final TaskHost session;
    public final String eventName;
    public final String eventOrigin;
    public final Bundle params;
    public final boolean authenticated;
    public final boolean isRealtime;

    public EventLoggingTask(TaskHost session, Long timestamp, String name, String origin, Bundle params, boolean authenticated, boolean isRealtime) {
        super(session, true);
        this.session = session;
        this.timestamp = timestamp;
        this.eventName = name;
        this.eventOrigin = origin;
        this.params = params;
        this.authenticated = authenticated;
        this.isRealtime = isRealtime;
    }

    @Override
    public final void run() throws RemoteException {
        Long timestamp = this.timestamp;
        // A null timestamp is replaced by DEFAULT_TIMESTAMP.
        long millis = timestamp == null ? DEFAULT_TIMESTAMP : timestamp.longValue();
        ScreenAnalytics service = this.session.analytics;
        // If the session has no analytics service, run throws a NullPointerException with the
        // message "null reference" and logs nothing.
        Objects.requireNonNull(service, "null reference");
        service.logEvent(this.eventName, this.eventOrigin, this.params, this.authenticated, this.isRealtime, millis);
    }

}
