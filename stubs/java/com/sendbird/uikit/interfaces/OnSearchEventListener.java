/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

/** Asked to search for the keyword typed into a search bar. */
public interface OnSearchEventListener {
    void onSearch(String keyword);
}
