/*
 * Maps a class to its TypeAdapter and reports whether a class is supported.
 */
package unnamed;

public interface TypeRegistry {
    TypeAdapter getAdapter(Class<?> type);

    boolean supports(Class<?> type);
}
