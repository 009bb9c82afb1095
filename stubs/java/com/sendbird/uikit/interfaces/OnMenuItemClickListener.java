/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import android.view.View;

/** Told when a menu item is tapped, with the item and its data; true when it handled the tap. */
public interface OnMenuItemClickListener<T, R> {
    boolean onMenuItemClicked(View view, T item, R data);
}
