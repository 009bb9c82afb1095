/*
 * Converts two input shapes into the JsonValue tree: typed JsonEntity nodes through fromEntity,
 * and plain Java strings, numbers, booleans, maps and lists through fromObject. Both methods
 * recurse into child collections and throw IllegalArgumentException on any type they do not
 * handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EntityConverter {
    public static JsonValue fromEntity(JsonEntity jsonEntity) {
        if (jsonEntity == null) {
            // A missing entity maps to UNDEFINED, whereas fromObject maps null to NULL.
            return JsonValue.UNDEFINED;
        }

        // The type code is shifted down by one. For example, type 2 reaches case 1 and yields a
        // string, and type 5 yields a named array; types below 2 or above 5 throw.
        switch (jsonEntity.getType() - 1) {
            case 1:
                // An absent string becomes the shared EMPTY_STRING, while absent numbers and
                // booleans become new wrappers holding null.
                return jsonEntity.hasStringValue()
                    ? new JsonString(jsonEntity.getStringValue())
                    : JsonValue.EMPTY_STRING;
            case 2:
                return jsonEntity.hasNumberValue()
                    ? new JsonNumber(jsonEntity.getNumberValue())
                    : new JsonNumber(null);
            case 3:
                return jsonEntity.hasBooleanValue()
                    ? new BooleanValue(jsonEntity.getBooleanValue())
                    : new BooleanValue(null);
            case 4:
                List<? extends JsonEntity> values = jsonEntity.getChildren();
                ArrayList<JsonValue> jsonValues = new ArrayList<>();
                for (JsonEntity entity : values) {
                    // Children are converted depth first and keep their list order in the named
                    // array.
                    jsonValues.add(fromEntity(entity));
                }
                return new JsonNamedArray(jsonEntity.getName(), jsonValues);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }

    public static JsonValue fromObject(Object obj) {
        if (obj == null) {
            return JsonValue.NULL;
        } else if (obj instanceof String) {
            return new JsonString((String) obj);
        } else if (obj instanceof Double) {
            return new JsonNumber((Double) obj);
        } else if (obj instanceof Long) {
            // Long and Integer are widened to double, so a Long above 2^53, such as 2^53 + 1, is
            // rounded; Float, Short and other Number types fall through to the exception.
            return new JsonNumber(((Long) obj).doubleValue());
        } else if (obj instanceof Integer) {
            return new JsonNumber(((Integer) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        } else if (obj instanceof Map) {
            MapJsObject jsObject = new MapJsObject();
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                JsonValue convertedValue = fromObject(value);
                // Null keys are dropped, but their value has already been converted, so an
                // unsupported value under a null key still throws.
                if (key != null) {
                    // Non-string keys are stored under their toString text; for example, Integer 7
                    // becomes "7".
                    String keyString = key instanceof String ? (String) key : key.toString();
                    jsObject.put(keyString, convertedValue);
                }
            }
            return jsObject;
        } else if (obj instanceof List) {
            JsonArray jsonArray = new JsonArray();
            List<?> list = (List<?>) obj;
            for (Object element : list) {
                JsonValue convertedValue = fromObject(element);
                // Setting at index length() appends, so the elements keep their list order.
                jsonArray.set(jsonArray.length(), convertedValue);
            }
            return jsonArray;
        }
        throw new IllegalArgumentException("Invalid value type");
    }
}
