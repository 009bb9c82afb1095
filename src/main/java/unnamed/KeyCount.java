/*
 * Immutable pairing of a string key with an int count, implementing Keyed.
 */
package unnamed;

public final class KeyCount implements Keyed {
   public final String key;
   public final int count;

   public KeyCount(String key, int count) {
      this.key = key;
      this.count = count;
   }
}
