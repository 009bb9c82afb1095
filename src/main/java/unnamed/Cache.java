package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named-value store whose writes are handed to an executor as dispatcher tasks (RegistrationTask
 * and DispatchRunnable10, kind 3): a CacheKey is one pending write.
 */
public class Cache {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static final class CacheKey {
        public final String name;
        public final Object value;

        public CacheKey(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    public void put(String name, Object value) {
        values.put(name, value);
    }
}
