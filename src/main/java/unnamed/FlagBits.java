/*
 * Keeps two int bit masks that are read together as their OR; clear(1) zeroes high, and any other
 * index zeroes low.
 */
package unnamed;

public class FlagBits {
   public int low;
   public int high;

   public int combined() {
      return this.low | this.high;
   }

   public void clear(int index) {
      if (index == 1) {
         this.high = 0;
      } else {
         this.low = 0;
      }
   }
}
