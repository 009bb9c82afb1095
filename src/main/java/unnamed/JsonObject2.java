/*
 * JSON object node that stores named members in an ObjectMap. Null values are replaced by JsonNull
 * before storing. The typed add helpers wrap booleans, strings, numbers and characters in
 * JsonPrimitive and all go through add. Lookups use findNode, so a missing key gives null from get
 * and from the typed getters. Equality and hashing both come from the member map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class JsonObject2 extends JsonElement2 {
    public final ObjectMap<String, JsonElement2> members = new ObjectMap<>();

    public void add(String str, JsonElement2 jsonElement2) {
        // Because null becomes JsonNull, has() still reports true for a key that was added with a
        // null value.
        if (jsonElement2 == null) {
            jsonElement2 = JsonNull.INSTANCE;
        }
        this.members.put(str, jsonElement2);
    }

    public boolean has(String str) {
        // Tests whether the key's node exists, not its value, so a member holding JsonNull still
        // counts as present.
        return this.members.findNode(str) != null;
    }

    public JsonObject2 getAsJsonObject(String str) {
        ObjectMap.Node<String, JsonElement2> findNode = this.members.findNode(str);
        // A missing key returns null. A member that is not a JsonObject2 makes the cast throw
        // ClassCastException.
        return (JsonObject2) (findNode != null ? findNode.value : null);
    }

    public JsonElement2 get(String str) {
        ObjectMap.Node<String, JsonElement2> findNode = this.members.findNode(str);
        return (JsonElement2) (findNode != null ? findNode.value : null);
    }

    public void addBooleanProperty(String str, Boolean bool) {
        add(str, bool == null ? JsonNull.INSTANCE : new JsonPrimitive(bool));
    }

    public void addStringProperty(String str, String str2) {
        add(str, str2 == null ? JsonNull.INSTANCE : new JsonPrimitive(str2));
    }

    public void addNumberProperty(String str, Number number) {
        add(str, number == null ? JsonNull.INSTANCE : new JsonPrimitive(number));
    }

    /*
     * The chat SDK's short names for the same three, used where it saves its config as JSON.
     */
    public void addNumber(String property, Number value) {
        addNumberProperty(property, value);
    }

    public void addString(String property, String value) {
        addStringProperty(property, value);
    }

    public void addBoolean(String property, Boolean value) {
        addBooleanProperty(property, value);
    }

    /*
     * Gson's own names for the members above, which the chat code calls on its JSON objects.
     */
    public void addProperty(String property, String value) {
        addStringProperty(property, value);
    }

    public void addProperty(String property, Number value) {
        addNumberProperty(property, value);
    }

    public void addProperty(String property, Boolean value) {
        addBooleanProperty(property, value);
    }

    public void addProperty(String property, Character value) {
        // Characters are wrapped like the other primitives, and null is stored as JsonNull.
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public JsonElement2 remove(String property) {
        return this.members.remove(property);
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }

    public int size() {
        return this.members.size();
    }

    public JsonArrayWrapper getAsJsonArray(String str) {
        // The cast is unchecked: a missing key gives null, and a member of another type throws
        // ClassCastException.
        return (JsonArrayWrapper) get(str);
    }

    public JsonPrimitive getAsJsonPrimitive(String str) {
        return (JsonPrimitive) get(str);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another JsonObject2 whose member map is equal. hashCode uses the same map,
        // so equal objects hash alike.
        return obj == this || ((obj instanceof JsonObject2) && ((JsonObject2) obj).members.equals(this.members));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }

    public Set<Map.Entry<String, JsonElement2>> entrySet() {
        return this.members.entrySet();
    }
}
