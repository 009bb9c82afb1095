package com.sendbird.android.shadow.com.google.gson;

/**
 * Stands in for Gson's JsonParseException as the chat SDK ships it (relocated, not served).
 */
public class JsonParseException extends RuntimeException {
    public JsonParseException(String msg) {
        super(msg);
    }

    public JsonParseException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
