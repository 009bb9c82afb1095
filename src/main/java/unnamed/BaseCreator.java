package unnamed;

import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext;
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer;
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * The shaded-Gson adapter of a chat model that has a JsonSerializer: reads a JSON object through
 * the serializer's deserialize and writes through its toTree. Anything but an object reads as null.
 */
public class BaseCreator<T> implements JsonDeserializer<T>, com.sendbird.android.shadow.com.google.gson.JsonSerializer<T>,
        com.google.gson.JsonDeserializer<T>, com.google.gson.JsonSerializer<T> {
    public final JsonSerializer<T> serializer;

    public BaseCreator(JsonSerializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public T deserialize(JsonElement2 json, Type typeOfT, JsonDeserializationContext context) {
        return json instanceof JsonObject2 ? serializer.deserialize((JsonObject2) json) : null;
    }

    @Override
    public JsonElement2 serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : serializer.toTree(src);
    }

    /** The same read for the served Gson (GsonBuilder.registerTypeAdapter takes only its interfaces). */
    @Override
    public T deserialize(com.google.gson.JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context) {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonElement2 element = JsonParser.parseString(json.toString());
        return element instanceof JsonObject2 ? serializer.deserialize((JsonObject2) element) : null;
    }

    /** The same write for the served Gson. */
    @Override
    public com.google.gson.JsonElement serialize(T src, Type typeOfSrc, com.google.gson.JsonSerializationContext context) {
        return src == null ? com.google.gson.JsonNull.INSTANCE
                : com.google.gson.JsonParser.parseString(serializer.toTree(src).toString());
    }
}
