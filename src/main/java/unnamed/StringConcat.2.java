package unnamed;

public final class StringConcat {
    /**
     * Appends the int in decimal: ("id", 5, ";") gives "id5;".
     */
    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
