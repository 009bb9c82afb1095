/*
 * Comparable item that exposes an enabled flag, a sort key and an order value.
 */
package unnamed;

public interface ComparableItem extends Comparable {
    boolean isEnabled();

    SortKey getKey();

    int getOrder();
}
