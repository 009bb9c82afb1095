/* Stand-in for the chat UI kit's pending message listener (com.sendbird.uikit), which is not served: told when a pending message of the kit's pending message store changes. */
package unnamed;

/** Told of an item that changed (a pending message added, sent or failed). */
public interface ItemListener<T> {
    void onItemChanged(T item);
}
