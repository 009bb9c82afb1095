/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.adapter;

import unnamed.InitResultHandler;

/** What the app tells the kit when it starts it: the chat application's id and the init callback. */
public interface SendbirdUIKitAdapter {
    String getAppId();

    InitResultHandler getInitResultHandler();
}
