/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its list row click listener. */
package unnamed;

import android.view.View;

/** A click on a list row: the row's view, its position and its item. */
public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
