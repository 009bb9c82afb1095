/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import java.util.List;

import unnamed.ApiException;

/** The answer of a page request: the page's items, or the error. */
public interface OnListResultHandler<T> {
    void onResult(List<T> list, ApiException e);
}
