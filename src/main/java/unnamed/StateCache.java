/*
 * One process-wide map from string keys to CachedState, backed by ConcurrentHashMap for use from
 * several threads at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class StateCache {
    public static final ConcurrentMap<String, CachedState> cache = new ConcurrentHashMap<>();
}
