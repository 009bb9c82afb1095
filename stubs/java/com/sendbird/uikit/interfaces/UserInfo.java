/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

/** The user the kit connects as: its id, and the nickname and profile image url it shows. */
public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
