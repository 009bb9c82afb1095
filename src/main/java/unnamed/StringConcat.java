/*
 * Two string helpers. One appends two strings to a caller's builder and returns its whole text,
 * including anything already in it. The other starts a new builder with prefix, number and suffix.
 */
package unnamed;

public final class StringConcat {

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
