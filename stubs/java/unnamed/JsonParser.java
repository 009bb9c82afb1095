package unnamed;

import java.util.Map;

/**
 * Stands in for JsonParser of the chat SDK's shaded Gson (not served): parses JSON text with the
 * served Gson and copies the tree into the project's JsonObject2, JsonArrayWrapper, JsonPrimitive
 * and JsonNull. Malformed text throws Gson's JsonParseException (a JsonSyntaxException).
 */
public final class JsonParser {

    private JsonParser() {
    }

    public static JsonElement2 parseString(String json) {
        return convert(com.google.gson.JsonParser.parseString(json));
    }

    /** The same as parseString (the SDK's older name). */
    public static JsonElement2 parse(String json) {
        return parseString(json);
    }

    public static JsonElement2 parseReader(java.io.Reader reader) {
        return convert(com.google.gson.JsonParser.parseReader(reader));
    }

    static JsonElement2 convert(com.google.gson.JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonObject()) {
            JsonObject2 obj = new JsonObject2();
            for (Map.Entry<String, com.google.gson.JsonElement> entry : element.getAsJsonObject().entrySet()) {
                obj.add(entry.getKey(), convert(entry.getValue()));
            }
            return obj;
        }
        if (element.isJsonArray()) {
            JsonArrayWrapper array = new JsonArrayWrapper();
            for (com.google.gson.JsonElement item : element.getAsJsonArray()) {
                array.add(convert(item));
            }
            return array;
        }
        com.google.gson.JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return new JsonPrimitive(primitive.getAsBoolean());
        }
        if (primitive.isNumber()) {
            return new JsonPrimitive(primitive.getAsNumber());
        }
        return new JsonPrimitive(primitive.getAsString());
    }
}
