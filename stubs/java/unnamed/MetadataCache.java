package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * The messaging client's table of requests in flight (the served library keeps its own private):
 * a second request for the same key shares the pending task until it completes and is removed.
 */
public final class MetadataCache {
    public final Map<Object, Task<?>> entries = new HashMap<>();
}
