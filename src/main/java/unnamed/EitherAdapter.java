/*
 * Gson serializer and deserializer for SyncToken values holding either a left or a right value.
 * Serialization wraps the value in an object under a "left" or "right" key, and deserialization
 * reads that wrapper back, with subclasses supplying the per-side conversions through the four
 * abstract methods. When supportCompat is true, elements without the wrapper are also accepted by
 * trying the left conversion and then the right on the raw element. Input that fits no accepted
 * form deserializes to null.
 */
package unnamed;

import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext;
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer;
import com.sendbird.android.shadow.com.google.gson.JsonParseException;
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext;
import com.sendbird.android.shadow.com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public abstract class EitherAdapter<A, B> implements JsonDeserializer<SyncToken<? extends A, ? extends B>>, JsonSerializer<SyncToken<? extends A, ? extends B>> {
    /**
     * When true, deserialize falls back to parsing elements that lack a "left" or "right" key.
     */
    private final boolean supportCompat;

    public abstract A deserializeLeft(JsonDeserializationContext jsonDeserializationContext, JsonElement2 jsonElement2);

    public abstract B deserializeRight(JsonDeserializationContext jsonDeserializationContext, JsonElement2 jsonElement2);

    public abstract JsonElement2 serializeLeft(JsonSerializationContext jsonSerializationContext, A a);

    public abstract JsonElement2 serializeRight(JsonSerializationContext jsonSerializationContext, B b);

    public EitherAdapter(boolean supportCompat) {
        this.supportCompat = supportCompat;
    }

    @Override
    public SyncToken<A, B> deserialize(JsonElement2 jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.requireNonNullParam(jsonElement, "jsonElement");
        Intrinsics.requireNonNullParam(type, "type");
        Intrinsics.requireNonNullParam(context, "context");
        JsonObject2 json;
        JsonElement2 leftJson;
        Object leftValue;
        JsonElement2 rightJson;
        Object rightValue;
        if (jsonElement instanceof JsonObject2) {
            json = jsonElement.getAsJsonObject();
            // "left" is checked before "right", so an object with both keys yields a Left;
            // exceptions from the conversions here are not caught.
            if (json.has("left")) {
                leftJson = json.get("left");
                Intrinsics.checkNotNullMessage(leftJson, "json.get(\"left\")");
                leftValue = deserializeLeft(context, leftJson);
                return new SyncToken.Left(leftValue);
            }
            if (json.has("right")) {
                rightJson = json.get("right");
                Intrinsics.checkNotNullMessage(rightJson, "json.get(\"right\")");
                rightValue = deserializeRight(context, rightJson);
                return new SyncToken.Right(rightValue);
            }
        }

        // Reached for any non-object element and for an object with neither key.
        SyncToken left2;
        SyncToken right;
        if (supportCompat) {
            // Without a "left"/"right" wrapper, try each side on the raw element.
            try {
                // A thrown exception and a null result both count as failure and move on to the
                // right side; for example, if deserializeLeft returns null and deserializeRight
                // returns "x", the result is Right("x").
                leftValue = deserializeLeft(context, jsonElement);
                if (leftValue == null) {
                    left2 = null;
                } else {
                    left2 = new SyncToken.Left(leftValue);
                }

                if (left2 != null) {
                    return left2;
                }
            } catch (Exception ignored) {
            }

            try {
                rightValue = deserializeRight(context, jsonElement);
                if (rightValue == null) {
                    right = null;
                } else {
                    right = new SyncToken.Right(rightValue);
                }

                if (right != null) {
                    return right;
                }
            } catch (Exception ignored) {
            }
        }

        // Reached when supportCompat is false and no key matched, or when both fallback attempts
        // failed.
        return null;
    }

    @Override
    public JsonElement2 serialize(SyncToken<? extends A, ? extends B> either, Type type, JsonSerializationContext context) {
        Intrinsics.requireNonNullParam(either, "either");
        Intrinsics.requireNonNullParam(type, "type");
        Intrinsics.requireNonNullParam(context, "context");
        JsonObject2 json = new JsonObject2();
        JsonElement2 value;
        // A null serialized value is stored as JsonNull, so the key is still written, e.g.
        // {"left":null}; a SyncToken that is neither Left nor Right yields an empty object.
        if (either instanceof SyncToken.Left) {
            value = this.serializeLeft(context, (A) ((SyncToken.Left) either).value);
            json.members.put("left", value == null ? JsonNull.INSTANCE : value);
        } else if (either instanceof SyncToken.Right) {
            value = this.serializeRight(context, (B) ((SyncToken.Right) either).value);
            json.members.put("right", value == null ? JsonNull.INSTANCE : value);
        }

        return json;
    }
}
