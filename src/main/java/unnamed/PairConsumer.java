/*
 * Callback that receives two values at once and returns nothing.
 */
package unnamed;

public interface PairConsumer<T, U> {
    void accept(T first, U second);
}
