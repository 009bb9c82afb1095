/*
 * Generic marker interface over two type parameters; it declares no methods.
 */
package unnamed;

public interface Converter2<F, T> {
}
