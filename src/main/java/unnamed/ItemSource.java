/*
 * Indexed item access, plus count, first and last index, and stride.
 */
package unnamed;

public interface ItemSource<T> {
    int getCount();

    int getFirstIndex();

    T getItem(int i);

    int getLastIndex();

    int getStride();
}
