/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import unnamed.ApiException;
import unnamed.User2;

/** The answer of a kit view model's authenticate: the connected user, or the error. */
public interface AuthenticateHandler {
    void onResult(User2 user, ApiException e);
}
