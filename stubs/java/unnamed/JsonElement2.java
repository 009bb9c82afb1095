/*
 * Tests and casts elements by their subclass, as Gson does; the scalar getters throw
 * UnsupportedOperationException naming the subclass unless a subclass overrides them. toString
 * walks the tree recursively: a null reference or JsonNull becomes null, a Number or Boolean value
 * is written as is, and any other primitive is written as its getAsString text.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

/**
 * Stands in for JsonElement of the chat SDK's shaded Gson, the base of the project's copies
 * JsonObject2, JsonArrayWrapper, JsonPrimitive and JsonNull. A value that is not of the asked
 * kind throws, as in Gson; toString writes the element as compact JSON.
 */
public abstract class JsonElement2 {

    public boolean isJsonArray() {
        return this instanceof JsonArrayWrapper;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject2;
    }

    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    public JsonObject2 getAsJsonObject() {
        if (isJsonObject()) {
            return (JsonObject2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonArrayWrapper getAsJsonArray() {
        if (isJsonArray()) {
            return (JsonArrayWrapper) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonPrimitive getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public JsonNull getAsJsonNull() {
        if (isJsonNull()) {
            return (JsonNull) this;
        }
        throw new IllegalStateException("Not a JSON Null: " + this);
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public Number getAsNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public float getAsFloat() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public byte getAsByte() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public char getAsCharacter() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigDecimal getAsBigDecimal() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigInteger getAsBigInteger() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public short getAsShort() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public String toString() {
        try {
            StringWriter out = new StringWriter();
            JsonWriter writer = new JsonWriter(out);
            writer.setLenient(true);
            write(writer, this);
            writer.flush();
            return out.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void write(JsonWriter writer, JsonElement2 element) throws IOException {
        if (element == null || element.isJsonNull()) {
            writer.nullValue();
        } else if (element.isJsonPrimitive()) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                writer.value(element.getAsString());
            }
        } else if (element.isJsonArray()) {
            writer.beginArray();
            for (JsonElement2 item : (JsonArrayWrapper) element) {
                write(writer, item);
            }
            writer.endArray();
        } else {
            writer.beginObject();
            for (Map.Entry<String, JsonElement2> entry : ((JsonObject2) element).entrySet()) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        }
    }
}
