/*
 * Joins two strings; Java writes a null argument as the text "null".
 */
package unnamed;

public final class StringUtils2 {
    public static String concat(String prefix, String txt) {
        return prefix + txt;
    }
}
