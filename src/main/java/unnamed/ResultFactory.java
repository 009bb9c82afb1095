/*
 * Declares a factory that builds a Result of T from a RequestInput.
 */
package unnamed;

public interface ResultFactory<T, Y> {
    Result<T> create(RequestInput options);
}
