/*
 * Immutable map entry whose key and value may each be null; it is Serializable and rejects
 * setValue with UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class KeyValueEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {
    private static final long serialVersionUID = 0;
    @NullableDecl
    public final K key;
    @NullableDecl
    public final V value;

    /**
     * Both references are stored as given, with no null check and no copy.
     */
    public KeyValueEntry(@NullableDecl K k, @NullableDecl V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    @NullableDecl
    public final K getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException();
    }
}
