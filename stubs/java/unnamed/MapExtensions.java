package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the chat SDK's map helpers, which are not served: put a request parameter only when
 * it has a value, or only when a condition holds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapExtensions {
    private MapExtensions() {
    }

    /** Puts value under key unless value is null. */
    public static void putIfNotNull(Map map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** Puts value under key when the condition holds. */
    public static void putIf(Map map, String key, Object value, Function0<Boolean> condition) {
        if (condition.invoke()) {
            map.put(key, value);
        }
    }

    /** Puts every entry of other, when there is one. */
    public static void putAll(Map map, Map other) {
        if (other != null) {
            map.putAll(other);
        }
    }
}
