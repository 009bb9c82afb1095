/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its item click listeners. */
package unnamed;

import android.view.View;

/**
 * A click on a list row: the row's view, its position and its item. A list that names its clicked
 * part (e.g. "Chat", "Profile") reports that too; by default the part is not told apart.
 */
public interface ItemClickHandler<T> extends com.sendbird.uikit.interfaces.OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);

    default void onItemClick(View view, String identifier, int position, T item) {
        onItemClick(view, position, item);
    }
}
