package unnamed;

/**
 * Part of the stand-in for the chat SDK, which is not served: reads optional fields of the
 * server's JSON objects the way the SDK does (an absent, null or unreadable field gives the
 * fallback).
 */
final class SdkJson {
    private SdkJson() {
    }

    static JsonElement2 field(JsonObject2 obj, String key) {
        if (obj == null || !obj.has(key)) {
            return null;
        }
        JsonElement2 element = obj.get(key);
        return element == null || element instanceof JsonNull ? null : element;
    }

    static String string(JsonObject2 obj, String key, String fallback) {
        JsonElement2 element = field(obj, key);
        try {
            return element instanceof JsonPrimitive ? element.getAsString() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static long longValue(JsonObject2 obj, String key, long fallback) {
        JsonElement2 element = field(obj, key);
        try {
            return element instanceof JsonPrimitive ? element.getAsLong() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static int intValue(JsonObject2 obj, String key, int fallback) {
        JsonElement2 element = field(obj, key);
        try {
            return element instanceof JsonPrimitive ? element.getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject2 obj, String key, boolean fallback) {
        JsonElement2 element = field(obj, key);
        try {
            return element instanceof JsonPrimitive ? element.getAsBoolean() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static JsonObject2 object(JsonObject2 obj, String key) {
        JsonElement2 element = field(obj, key);
        return element instanceof JsonObject2 ? (JsonObject2) element : null;
    }

    static JsonArrayWrapper array(JsonObject2 obj, String key) {
        JsonElement2 element = field(obj, key);
        return element instanceof JsonArrayWrapper ? (JsonArrayWrapper) element : null;
    }
}
