/*
 * Helpers that format a string from part of an argument array and build a one-entry HashMap.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class StringFormatUtils {
   public static String formatString(Object[] args, int count, String format, String expression) {
      // Only the first count arguments are passed; if count exceeds args.length, copyOf pads with
      // nulls.
      String result = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullMessage(result, expression);
      return result;
   }

   public static HashMap singletonMap(String key, String value) {
      HashMap map = new HashMap<>();
      map.put(key, value);
      return map;
   }
}
