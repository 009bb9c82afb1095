/*
 * ElementIterable that also offers drop and take, each returning another ElementIterable.
 */
package unnamed;

public interface Sliceable<T> extends ElementIterable<T> {
    ElementIterable<T> drop(int count);

    ElementIterable<T> take(int count);
}
