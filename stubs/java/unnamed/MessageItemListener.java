/* Stand-in for the chat UI kit's OnItemClickListener<T> (com.sendbird.uikit.interfaces), which is not served; the open channel message list's row listeners under the name its files give them. */
package unnamed;

import android.view.View;

/** Told of a click on a part of a message row ("Chat", "Profile"): the view, the row position and its message. */
public interface MessageItemListener<T> {
    void onClick(View view, int position, T item);
}
