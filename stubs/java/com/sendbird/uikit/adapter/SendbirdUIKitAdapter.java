/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.adapter;

import com.sendbird.uikit.interfaces.UserInfo;

import unnamed.InitResultHandler;

/**
 * What the app tells the kit when it starts it: the chat application's id, the access token and
 * user to connect with, and the init callback.
 */
public interface SendbirdUIKitAdapter {
    String getAppId();

    String getAccessToken();

    UserInfo getUserInfo();

    InitResultHandler getInitResultHandler();
}
