/*
 * Generic string-keyed store with get, copy and put, plus a helper applying an option mask to
 * putValue.
 */
package unnamed;

public interface KeyValueStore<T> {
    T getValue(String key);

    T copyValue(T value);

    void putValue(String key, T value, boolean syncCommit);

    final class KeyValueStoreDefaults {
        /**
         * Bit 4 of mask forces syncCommit to false, and objekt is ignored.
         */
        public static void putValue(KeyValueStore broadcaster, String key, Object value, boolean syncCommit, int mask,
                                    Object objekt) {
            // Example: mask 6 has the 4 bit set, forcing syncCommit false; mask 3 keeps the
            // caller's value.
            if ((mask & 4) != 0) {
                syncCommit = false;
            }
            broadcaster.putValue(key, value, syncCommit);
        }
    }
}
