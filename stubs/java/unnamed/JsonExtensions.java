package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's JSON object helpers, which are not served.
 */
public final class JsonExtensions {
    private JsonExtensions() {
    }

    /** Adds list as a JSON array of strings under key; a null list adds nothing. */
    public static void putList(JsonObject2 json, String key, List<String> list) {
        if (list == null) {
            return;
        }
        JsonArrayWrapper array = new JsonArrayWrapper();
        for (String value : list) {
            array.add(new JsonPrimitive(value));
        }
        json.add(key, array);
    }

    /** Adds value under key unless it is null. */
    public static void putOptional(JsonObject2 json, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement2) {
            json.add(key, (JsonElement2) value);
        } else if (value instanceof Number) {
            json.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            json.addProperty(key, (Boolean) value);
        } else {
            json.addProperty(key, value.toString());
        }
    }
}
