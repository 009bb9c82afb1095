/*
 * Appends the list's toString text and then the separator, and returns the builder's entire
 * contents, not just the appended part.
 */
package unnamed;

import java.util.List;

public final class ListAppender {
  public static String appendTo(StringBuilder builder, List list, char separator) {
    builder.append(list);
    builder.append(separator);
    return builder.toString();
  }
}
