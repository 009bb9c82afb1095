package unnamed;

/**
 * Untyped supplier; callers must cast the result of get() themselves.
 */
public interface ValueSupplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    Object get();

}
