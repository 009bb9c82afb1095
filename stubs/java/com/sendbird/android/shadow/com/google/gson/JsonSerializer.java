package com.sendbird.android.shadow.com.google.gson;

import java.lang.reflect.Type;

import unnamed.JsonElement2;

/**
 * Stands in for Gson's JsonSerializer as the chat SDK ships it, relocated under
 * com.sendbird.android.shadow (the SDK is not served); its tree is the project's JsonElement2.
 */
public interface JsonSerializer<T> {
    JsonElement2 serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
