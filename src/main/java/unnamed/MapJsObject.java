/*
 * Mutable JavaScript-style object backed by a HashMap from String keys to JsonValue members. Reads
 * of absent keys return JsonValue.UNDEFINED, and setting a null value deletes the key, so
 * setMember never stores null. Calls named toString are answered locally; every other call goes to
 * JsInterpreter.invokeMethod with the name wrapped as a JsonString. Equality and hashing follow
 * the map contents.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapJsObject implements JsonValue, JsObjectLike {

    public final Map entries;

    public MapJsObject() {
        this.entries = new HashMap();
    }

    @Override
    public final boolean containsKey(String str) {
        return this.entries.containsKey(str);
    }

    @Override
    public final JsonValue getMember(String str) {
        return this.entries.containsKey(str) ? (JsonValue) this.entries.get(str) : JsonValue.UNDEFINED;
    }

    @Override
    public final Iterator keyIterator() {
        return new KeyIterator(this.entries.keySet().iterator());
    }

    @Override
    public final void setMember(String str, JsonValue jsonValue) {
        if (jsonValue == null) {
            this.entries.remove(str);
        } else {
            this.entries.put(str, jsonValue);
        }
    }

    @Override
    public JsonValue callMember(String str, JsScope jsScope, List list) {
        if ("toString".equals(str)) {
            return new JsonString(toString());
        }
        return JsInterpreter.invokeMethod(this, new JsonString(str), jsScope, list);
    }

    @Override
    public final Double toNumber() {
        // 0.0/0.0 evaluates to NaN, so every such object converts to NaN as a number.
        return Double.valueOf(0.0d / 0.0d);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapJsObject)) {
            return false;
        }
        return this.entries.equals(((MapJsObject) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // With entries a=1 and b=2 the loop builds "{a: 1,b: 2," in HashMap iteration order, and
        // the last comma is removed before the closing brace, giving "{a: 1,b: 2}"; an empty map
        // skips this and yields "{}".
        if (!this.entries.isEmpty()) {
            Iterator it = this.entries.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                sb.append(String.format("%s: %s,", str, this.entries.get(str)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String toJsString() {
        return "[object Object]";
    }

    @Override
    public final JsonValue deepCopy() {
        MapJsObject copy = new MapJsObject();
        // Values that are JsObjectLike, including nested MapJsObject instances, are put into the
        // copy by reference, while all other values are copied through their own deepCopy.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (entry.getValue() instanceof JsObjectLike) {
                copy.entries.put((String) entry.getKey(), (JsonValue) entry.getValue());
            } else {
                copy.entries.put((String) entry.getKey(), ((JsonValue) entry.getValue()).deepCopy());
            }
        }
        return copy;
    }
}
