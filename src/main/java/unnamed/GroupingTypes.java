/*
 * Maps grouping codes 1 to 4 to their constant names, and any other value returns the string
 * "null".
 */
package unnamed;

public final class GroupingTypes {
  public static String groupingTypeName(int i) {
    if (i == 1) {
      return "GROUPING_TYPE_SINGLE";
    }
    if (i == 2) {
      return "GROUPING_TYPE_HEAD";
    }
    if (i == 3) {
      return "GROUPING_TYPE_BODY";
    }
    if (i != 4) {
      return "null";
    }
    return "GROUPING_TYPE_TAIL";
  }
}
