package unnamed;

/**
 * Starts a StringBuilder with a value's text ("null" for null, as String.valueOf gives).
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(Object start) {
        return new StringBuilder(String.valueOf(start));
    }
}
