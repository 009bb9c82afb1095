/*
 * Command of type DELM that reads an optional msg_id from the json object the base class provides.
 * A primitive value is read through a chain of type checks against Long. An object or array value
 * fails its cast, and any exception is logged and caught. Whenever msg_id is absent, unreadable or
 * of another shape, messageId ends up null.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class MessageIdParser extends BaseCommand {
    public final Long messageId;

    public MessageIdParser(String raw) {
        super(CommandType.DELM, raw, false, 4);
        JsonObject2 json = this.json;
        Long id;
        // A missing key gives a null id without any logging.
        if (json.has("msg_id")) {
            try {
                JsonElement2 element = json.get("msg_id");
                if (element instanceof JsonPrimitive) {
                    JsonElement2 value = json.get("msg_id");
                    Intrinsics.checkNotNullExpressionValue(value, "this[key]");
                    try {
                        // type is fixed to Long's class. Kotlin class references compare by their
                        // boxed Java type, so the long branch is the one that matches here.
                        KClass type = Reflection.getOrCreateKotlinClass(Long.class);
                        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(byte.class))) {
                            id = (Long) (Object) Byte.valueOf(value.getAsByte());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(short.class))) {
                            id = (Long) (Object) Short.valueOf(value.getAsShort());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                            id = (Long) (Object) Integer.valueOf(value.getAsInt());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                            // A primitive that cannot be read as a long throws, and the inner
                            // catch below turns that into a null id.
                            id = value.getAsLong();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                            id = (Long) (Object) Float.valueOf(value.getAsFloat());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(double.class))) {
                            id = (Long) (Object) Double.valueOf(value.getAsDouble());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                            id = (Long) (Object) value.getAsBigDecimal();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigInteger.class))) {
                            id = (Long) (Object) value.getAsBigInteger();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(char.class))) {
                            id = (Long) (Object) Character.valueOf(value.getAsCharacter());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                            id = (Long) (Object) value.getAsString();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                            id = (Long) (Object) Boolean.valueOf(value.getAsBoolean());
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JsonObject2.class))) {
                            id = (Long) (Object) value.getAsJsonObject();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JsonPrimitive.class))) {
                            id = (Long) (Object) value.getAsJsonPrimitive();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JsonArrayWrapper.class))) {
                            id = (Long) (Object) value.getAsJsonArray();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JsonNull.class))) {
                            id = (Long) (Object) value.getAsJsonNull();
                        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JsonElement2.class))) {
                            id = (Long) (Object) value;
                        } else {
                            id = null;
                        }
                    } catch (Exception e) {
                        // A JSON null is not logged. Any other unreadable value is logged with the
                        // expected type name and the actual value.
                        if (!(value instanceof JsonNull)) {
                            LogHelper.logFormatted("Json parse expected : " + Long.class.getSimpleName() + ", actual: " + value);
                        }
                        id = null;
                    }
                } else if (element instanceof JsonObject2) {
                    // A JsonObject2 is not a Long, so this cast throws and the outer catch returns
                    // null.
                    id = (Long) (Object) json.get("msg_id");
                } else if (element instanceof JsonArrayWrapper) {
                    // Long is final, so casting an array element to it always throws, and the
                    // outer catch logs it and yields null.
                    id = (Long) (Object) json.get("msg_id");
                } else {
                    // Any other element kind, such as a JSON null, yields a null id.
                    id = null;
                }
            } catch (Exception e) {
                // Failures end here, so the constructor does not throw over a bad msg_id.
                LogHelper.logErrorThrowable(e);
                id = null;
            }
        } else {
            id = null;
        }
        this.messageId = id;
    }
}
