/*
 * A LinkedHashMap, so it keeps insertion order, that rejects null keys and values in put and
 * putAll. It can be frozen through the mutable flag. Every mutator shown (clear, put, putAll,
 * remove) calls checkMutable first, and a frozen map throws UnsupportedOperationException. equals
 * and hashCode compare and hash byte[] values by content rather than by identity. EMPTY is a
 * shared, frozen, empty instance, and copy gives a mutable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {
    public static final ImmutableMap EMPTY = new ImmutableMap();
    /**
     * Only EMPTY is set to false in the code shown, so every other instance accepts changes.
     */
    public boolean mutable = true;

    static {
        // EMPTY is built mutable like any instance and frozen right after construction. After
        // that, any mutator call on it throws.
        EMPTY.mutable = false;
    }

    public ImmutableMap() {
    }

    public ImmutableMap(Map map) {
        super(map);
    }

    /**
     * Byte arrays hash by content. Start from the length, then apply h = h*31 + b for each byte,
     * and map a result of 0 to 1. Example: {1, 2} gives 2, then 2*31+1 = 63, then 63*31+2 = 1955.
     * A null argument throws a NullPointerException.
     */
    public static int hashOf(Object obj) {
        int hashCode;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = Encodings.DEFAULT_CHARSET;
            int length = bArr.length;
            int length2 = bArr.length;
            for (int i = 0; i < length2; i++) {
                length = (length * 31) + bArr[i];
            }
            hashCode = length == 0 ? 1 : length;
        } else {
            hashCode = obj.hashCode();
        }
        return hashCode;
    }

    public static ImmutableMap empty() {
        return EMPTY;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableMap copy() {
        // Both branches return a new, mutable map, including for EMPTY.
        return isEmpty() ? new ImmutableMap() : new ImmutableMap(this);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map returns Collections.emptySet(), which cannot be modified through the set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Two byte arrays are compared with Arrays.equals. In every other pairing, this map's
            // value's equals decides.
            if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                if (!value.equals(obj2)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // Sums key XOR value per entry, as the Map contract requires. Content hashing of
            // byte[] keeps equal maps at equal hashes.
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = Encodings.DEFAULT_CHARSET;
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // All entries are checked before any are inserted, so a null key or value aborts with the
        // map left unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = Encodings.DEFAULT_CHARSET;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // On a frozen map, this throws even when the key is absent.
        checkMutable();
        return super.remove(obj);
    }
}
