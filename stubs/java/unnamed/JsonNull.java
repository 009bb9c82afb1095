package unnamed;

/**
 * Stands in for JsonNull of the chat SDK's shaded Gson: the JSON null, one shared instance.
 */
public final class JsonNull extends JsonElement2 {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNull;
    }
}
