package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for the insertion-ordered map (LinkedTreeMap) of the chat SDK's shaded Gson that
 * holds a JsonObject2's members; findNode gives the entry of a key, or null when it is absent.
 */
public final class ObjectMap<K, V> extends LinkedHashMap<K, V> {

    public Node<K, V> findNode(Object key) {
        if (!containsKey(key)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        K k = (K) key;
        return new Node<>(k, get(key));
    }

    public static final class Node<K, V> {
        public final K key;
        public final V value;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
