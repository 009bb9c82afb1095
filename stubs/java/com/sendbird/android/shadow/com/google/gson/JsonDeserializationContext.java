package com.sendbird.android.shadow.com.google.gson;

import java.lang.reflect.Type;

import unnamed.JsonElement2;

/**
 * Stands in for Gson's JsonDeserializationContext as the chat SDK ships it (relocated, not
 * served): what a JsonDeserializer calls to read the elements it holds.
 */
public interface JsonDeserializationContext {
    <T> T deserialize(JsonElement2 json, Type typeOfT) throws JsonParseException;
}
