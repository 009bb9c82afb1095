/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.model;

/** Whether a kit screen could get ready (READY) or not (ERROR, e.g. no connection or channel). */
public enum ReadyStatus {
    READY, ERROR
}
