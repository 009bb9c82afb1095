/*
 * Joins three strings into a new StringBuilder and returns it, so callers can keep appending.
 */
package unnamed;

public final class StringBuilderUtil {
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
