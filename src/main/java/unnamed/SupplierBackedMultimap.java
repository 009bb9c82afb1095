/*
 * Multimap storing each key's values in a list held in a backing map, with the supplier creating
 * each new list. Key-set and map views follow the backing map's kind, so sorted and navigable maps
 * keep their ordering. Custom serialization writes the supplier and map after the default fields
 * and rebuilds the value count on read.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

/**
 * Multimap backed by a map of lists; each new list comes from the supplier.
 */
public class SupplierBackedMultimap<K, V> extends MapBasedMultimap<K, V> {
  private static final long serialVersionUID = 0L;
  /**
   * Transient because writeObject writes it explicitly, so the supplier must itself be
   * serializable for writing to succeed.
   */
  public transient Supplier<? extends List<V>> factory;

  public SupplierBackedMultimap(Map<K, Collection<V>> backingMap, Supplier<? extends List<V>> factory) {
    super(backingMap);
    Objects.requireNonNull(factory);
    this.factory = factory;
  }

  @SuppressWarnings("unchecked") // reading data stored by writeObject
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Reads must follow writeObject's order: default fields, then factory, then map.
    stream.defaultReadObject();
    factory = (Supplier<? extends List<V>>) stream.readObject();
    Map<K, Collection<V>> map = (Map<K, Collection<V>>) stream.readObject();
    this.map = map;
    // The total is recomputed rather than stored; any key holding an empty collection is rejected.
    // For example, {a=[1,2], b=[3]} gives totalSize 3.
    totalSize = 0;
    for (Collection<V> values : map.values()) {
      Checks.checkArgument(!values.isEmpty());
      totalSize += values.size();
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeObject(factory);
    stream.writeObject(map);
  }

  @Override
  public Set<K> createKeySet() {
    // NavigableMap is tested first because every NavigableMap is also a SortedMap.
    return (map instanceof NavigableMap)
        ? new NavigableKeySet((NavigableMap<K, Collection<V>>) map)
        : (map instanceof SortedMap)
            ? new SortedKeySet((SortedMap<K, Collection<V>>) map)
            : new KeySet(map);
  }

  @Override
  public Map<K, Collection<V>> createAsMap() {
    return (map instanceof NavigableMap)
        ? new NavigableAsMap((NavigableMap<K, Collection<V>>) map)
        : (map instanceof SortedMap)
            ? new SortedAsMap((SortedMap<K, Collection<V>>) map)
            : new AsMap(map);
  }

  @Override
  public Collection createCollection() {
    // Each call returns a new list from the supplier, so keys never share a value list.
    return factory.get();
  }
}
