/*
 * Single-method source that hands back a value of type T on each call.
 */
package unnamed;

public interface Getter<T> {
    T get();
}
