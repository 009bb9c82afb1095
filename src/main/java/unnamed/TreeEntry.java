/*
 * A key-value entry of a SortedTree, ordered by its key, whose equals and hashCode follow the
 * Map.Entry rules, so it equals any entry with an equal key and value. Value changes go through
 * setValue, which first calls the owner's checkMutable.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {
  public final Comparable key;
  public Object value;
  public final SortedTree owner;

  public TreeEntry(SortedTree owner, Comparable key, Object value) {
    this.key = key;
    this.value = value;
    this.owner = owner;
  }

  public final int compareTo(Object o) {
    TreeEntry other = (TreeEntry)o;
    Comparable thisKey = this.key;
    return thisKey.compareTo(other.key);
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof Map.Entry)) {
      return false;
    } else {
      // The labelled block exits when the keys match, either both null or equal; otherwise equals
      // returns false before values are compared.
      keysMatch: {

         if(key != null) {
            Comparable thisKey = this.key;
            Object otherKey = ((Map.Entry)o).getKey();
            if(thisKey.equals(otherKey)) {
               break keysMatch;
            }
         }
         else if (((Map.Entry)o).getKey() == null) {
            break keysMatch;

         }
         return false;
      }

      Object thisValue = this.value;
      Object otherValue = ((Map.Entry)o).getValue();
      return thisValue == null? otherValue == null : thisValue.equals(otherValue);
   }
  }

  public final Object getKey() {
    return this.key;
  }

  public final Object getValue() {
    return this.value;
  }

  public final int hashCode() {
    int valueHash = 0;
    int keyHash;
    if(key == null) {
      keyHash = valueHash;
    }
    else {
      keyHash = this.key.hashCode();
    }

    if(value != null) {
      valueHash = this.value.hashCode();
    }

    // A null key or value counts as 0, e.g. key hash 5 with a null value gives 5.
    return keyHash ^ valueHash;
  }

  public final Object setValue(Object newValue) {
    int count = SortedTree.modificationCount;
    // If checkMutable throws, the value is left unchanged.
    this.owner.checkMutable();
    Object oldValue = this.value;
    this.value = newValue;
    return oldValue;
  }

  public final String toString() {
    return TextUtil.join(String.valueOf(this.key), "=", String.valueOf(this.value));
  }
}
