package unnamed;

import android.view.View;

/**
 * Stand-in for the chat UI kit's OnIdentifiableItemClickListener (com.sendbird.uikit.interfaces),
 * which is not served: a click on an identified part of a list row (e.g. a message's quoted
 * reply or thread info): the view, the part's identifier, the row's position and its item.
 */
public interface OnIdentifiableItemClickListener<T> {
    void onIdentifiableItemClick(View view, String identifier, int position, T item);
}
