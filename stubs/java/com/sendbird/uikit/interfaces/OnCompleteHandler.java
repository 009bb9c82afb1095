/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import unnamed.ApiException;

/** Told when an operation ends: with the chat SDK's error, or null on success. */
public interface OnCompleteHandler {
    void onComplete(ApiException e);
}
