/*
 * Multimap contract offering a key-to-collection map view, clear and size.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiMap<K, V> {
    Map<K, Collection<V>> asMap();

    void clear();

    int size();
}
