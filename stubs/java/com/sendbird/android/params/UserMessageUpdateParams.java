package com.sendbird.android.params;

/**
 * Stand-in for the chat SDK's UserMessageUpdateParams (com.sendbird.android.params), which is not
 * served: the new text of a user message being edited, and its optional data and custom type.
 */
public class UserMessageUpdateParams {
    public String message;
    public String data;
    public String customType;

    public UserMessageUpdateParams() {
    }

    public UserMessageUpdateParams(String message) {
        this.message = message;
    }
}
