package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * The transport runtime's uploader as the project's code reaches it (the served library keeps
 * these fields private): the event store that records failed uploads and the next call time of
 * a transport context, and the clock that dates them.
 */
public class EventUploader {
    public final EventStore store;
    public final Clock clock;

    public EventUploader(EventStore store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }
}
