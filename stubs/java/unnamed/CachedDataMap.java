package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the chat SDK's cached metadata map of a channel (not served): values by key, each
 * with the time of the event that last changed it, so an older event never overwrites or removes
 * what a newer one set. Callers that change several keys as one batch hold lock.
 */
public final class CachedDataMap {
    public final Object lock = new Object();
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> updatedAt = new HashMap<>();

    /** Puts each entry unless the key was changed by a newer event; true when any was put. */
    public boolean putAll(Map<String, String> entries, long timestamp) {
        boolean changed = false;
        synchronized (lock) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                Long last = updatedAt.get(entry.getKey());
                if (last != null && last > timestamp) {
                    continue;
                }
                updatedAt.put(entry.getKey(), timestamp);
                values.put(entry.getKey(), entry.getValue());
                changed = true;
            }
        }
        return changed;
    }

    /** Removes key unless a newer event changed it; returns the removed value or null. */
    public String remove(String key, long timestamp) {
        synchronized (lock) {
            Long last = updatedAt.get(key);
            if (last != null && last > timestamp) {
                return null;
            }
            updatedAt.put(key, timestamp);
            return values.remove(key);
        }
    }

    public String get(String key) {
        synchronized (lock) {
            return values.get(key);
        }
    }

    /** A copy of the values. */
    public Map<String, String> asMap() {
        synchronized (lock) {
            return new HashMap<>(values);
        }
    }

    public boolean isEmpty() {
        synchronized (lock) {
            return values.isEmpty();
        }
    }
}
