/*
 * Callback receiving an item id, an action id and a message string.
 */
package unnamed;

public interface ItemActionListener {
    void onItemAction(String itemId, int actionId, String message);
}
