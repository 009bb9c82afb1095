/*
 * Abstract accessors for a scheduled request: a start and end time in milliseconds, type,
 * priority, count, a deprecated PendingIntent, filters, and lists of added and removed ids.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.List;

public abstract class ScheduledRequest {
    public abstract long getStartMillis();

    public abstract long getEndMillis();

    public abstract int getType();

    public abstract int getPriority();

    public abstract int getCount();

    @Deprecated
    public abstract PendingIntent getPendingIntent();

    public abstract List getFilters();

    public abstract List getAddedIds();

    public abstract List getRemovedIds();
}
