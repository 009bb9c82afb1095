package unnamed;

import android.view.View;

/**
 * Stand-in for the chat UI kit's menu item listener (com.sendbird.uikit), which is not served: told
 * which item of a menu was picked, with the item's data.
 */
public interface OnItemEventListener<T, D> {
    void onItemEvent(View view, T item, D data);
}
