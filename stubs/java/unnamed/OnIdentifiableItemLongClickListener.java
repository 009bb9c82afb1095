/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its long click listener of named row parts. */
package unnamed;

import android.view.View;

/** A long click on a part of a list row ("Chat", "Profile", ...), with the row's position and item. */
public interface OnIdentifiableItemLongClickListener<T> {
    void onItemLongClick(View view, String identifier, int position, T item);
}
