/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.consts;

/** Where the message input shows its keyboard: in the screen's layout (Plane) or over it (Dialog). */
public enum KeyboardDisplayType {
    Plane, Dialog
}
