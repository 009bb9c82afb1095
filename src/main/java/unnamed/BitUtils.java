/*
 * Reports evenness from the lowest bit, which also holds for negatives: -4 gives true.
 */
package unnamed;

public final class BitUtils {
   public static boolean isEven(int value) {
      boolean result;
      if ((value & 1) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
