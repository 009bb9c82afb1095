package com.sendbird.android.shadow.com.google.gson;

import java.lang.reflect.Type;

import unnamed.JsonElement2;

/**
 * Stands in for Gson's JsonDeserializer as the chat SDK ships it, relocated under
 * com.sendbird.android.shadow (the SDK is not served); its tree is the project's JsonElement2.
 */
public interface JsonDeserializer<T> {
    T deserialize(JsonElement2 json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
