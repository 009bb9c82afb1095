package unnamed;

/**
 * A lazily computed value that R8 left on many small provider classes (flags, shared services,
 * defaults): get() returns it.
 */
public interface ValueProvider3 {
    Object get();
}
