/*
 * Gives Map.Entry subclasses equality, hashing and a text form built only from getKey and
 * getValue, so an entry equals any other Map.Entry whose key and value are equal, with nulls
 * included.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public boolean equals(@NullableDecl Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Objects.equal(getKey(), entry.getKey()) && Objects.equal(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        // The XOR of the two hashes, with null counting as 0, follows the Map.Entry contract, so
        // equal entries from other maps hash alike.
        return (value == null ? 0 : value.hashCode()) ^ (key == null ? 0 : key.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
