package com.sendbird.android.shadow.com.google.gson;

import java.lang.reflect.Type;

import unnamed.JsonElement2;

/**
 * Stands in for Gson's JsonSerializationContext as the chat SDK ships it (relocated, not served):
 * what a JsonSerializer calls to turn the values it holds into tree elements.
 */
public interface JsonSerializationContext {
    JsonElement2 serialize(Object src);

    JsonElement2 serialize(Object src, Type typeOfSrc);
}
