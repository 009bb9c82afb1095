/*
 * Encodes values as protocol buffer wire data onto output, taking each field's number from the
 * NumericType attribute on its FieldDescriptor. encodeObject picks the wire form by runtime type:
 * text and byte arrays as length-delimited, Double and Float as little-endian fixed width, other
 * numbers and booleans as varints, collections as repeated fields and maps as repeated entries,
 * with registered, Sized, enum and fallback handling for anything else. encodeNested runs an
 * encoder twice, first into a counting stream to learn the length prefix, by temporarily replacing
 * output, so output and context are shared state and one instance serves one encoding at a time.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Writes objects to an output stream in the protocol buffer wire format.
public final class ProtobufEncoder implements EncoderContext {
    // Descriptor of field 1, named "key".
    public static final FieldDescriptor KEY_DESCRIPTOR;
    // Descriptor of field 2, named "value".
    public static final FieldDescriptor VALUE_DESCRIPTOR;

    /**
     * Used for any non-null value that no earlier branch of encodeObject handles, and written as a
     * nested message.
     */
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * Looked up by the value's exact class, so a subclass needs its own entry; this map is checked
     * before valueEncoders.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final EncodingContext context = new EncodingContext(this);
    public static final Charset UTF8;
    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;
    public OutputStream output;

    static {
        NumericType.Signedness signedness = NumericType.Signedness.DEFAULT;
        UTF8 = Charset.forName("UTF-8");
        Annotation keyConfig = new NumericTypeImpl(1, signedness);
        HashMap keyAttributes = new HashMap<>();
        keyAttributes.put(keyConfig.annotationType(), keyConfig);
        // The attribute map is keyed by the annotation's type, which is the key that
        // getProtobufConfig and getFieldNumber look up.
        KEY_DESCRIPTOR = new FieldDescriptor("key", AnnotationMaps.copyOf(keyAttributes), null);
        Annotation valueConfig = new NumericTypeImpl(2, signedness);
        HashMap valueAttributes = new HashMap<>();
        valueAttributes.put(valueConfig.annotationType(), valueConfig);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", AnnotationMaps.copyOf(valueAttributes), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtobufEncoder(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static ByteBuffer allocateLittleEndian(int capacity) {
        // Protocol buffer fixed-width fields are little-endian, unlike ByteBuffer's big-endian
        // default.
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static NumericType getProtobufConfig(FieldDescriptor fieldDescriptor) {
        NumericType numericType = (NumericType) fieldDescriptor.attributes.get(NumericType.class);
        if (numericType != null) {
            return numericType;
        }
        throw new SdkException("Field has no @Protobuf config");
    }

    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        NumericType numericType = (NumericType) fieldDescriptor.attributes.get(NumericType.class);
        if (numericType != null) {
            return ((NumericTypeImpl) numericType).fieldNumber;
        }
        throw new SdkException("Field has no @Protobuf config");
    }

    @Override
    public EncoderContext encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // true is written as varint 1, and false writes nothing because zero is skipped.
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    public final void writeVarint32(int value) throws IOException {
        // Seven bits go in each byte, lowest first, with the high bit set while more bytes follow;
        // -128 masks everything above the low seven bits. E.g. 300 writes 0xAC then 0x02. The
        // unsigned shift lets a negative int end after five bytes.
        while ((value & -128) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    public ProtobufEncoder encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            // The tag is the field number shifted left three bits with wire type 0 for varint, so
            // field 1 gives 0x08.
            writeVarint32((((NumericTypeImpl) getProtobufConfig(fieldDescriptor)).fieldNumber << 3) | 0);
            writeVarint32(value);
        }
        return this;
    }

    @Override
    public EncoderContext encode(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        return encodeObject(fieldDescriptor, value, true);
    }

    @Override
    public EncoderContext encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for 64 bits, where a negative long takes ten bytes.
        while ((-128 & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    public final <T> ProtobufEncoder encodeNested(ObjectEncoder<T> objectEncoder, FieldDescriptor fieldDescriptor, T value, boolean skipDefault) throws IOException {
        long length;
        // Encode once into a counting stream to learn the length prefix.
        try (LengthStream lengthStream = new LengthStream()) {
            OutputStream outputStream = this.output;
            // Every write made by objectEncoder, including nested ones, goes to the counting
            // stream until output is restored.
            this.output = lengthStream;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restored in finally so that a failing encoder does not leave output pointing at
                // the counting stream.
                this.output = outputStream;
            }
            length = lengthStream.length;
        }
        // An empty nested message is dropped only when skipDefault is set; collection and map
        // members always pass false.
        if (!skipDefault || length != 0) {
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint64(length);
            // The second pass writes the real bytes, so objectEncoder must produce the same output
            // both times or the length prefix is wrong.
            objectEncoder.encode(value, this);
        }
        return this;
    }

    public EncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        // Null writes nothing even when skipDefault is false.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (!skipDefault || charSequence.length() != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF8);
                // The prefix counts UTF-8 bytes, not characters: "é" is one char but gives a
                // length of 2.
                writeVarint32(bytes.length);
                this.output.write(bytes);
            }
        } else if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                // Elements pass skipDefault false, so zeros and empty strings inside a collection
                // are still written, and nested collections are flattened into the same field.
                encodeObject(fieldDescriptor, element, false);
            }
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited message under this field, encoded by
                // MAP_ENTRY_ENCODER.
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
        } else if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                this.output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
        } else if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
        } else if (value instanceof Number) {
            encodeLong(fieldDescriptor, ((Number) value).longValue(), skipDefault);
        } else if (value instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bytes.length);
                this.output.write(bytes);
            }
        } else {
            ObjectEncoder objectEncoder = this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                return encodeNested(objectEncoder, fieldDescriptor, value, skipDefault);
            }
            // Value encoders write through the shared context, which is reset here to this field
            // and skipDefault.
            ValueEncoder valueEncoder = this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                EncodingContext encodingContext = this.context;
                encodingContext.inline = false;
                encodingContext.field = fieldDescriptor;
                encodingContext.skipDefault = skipDefault;
                valueEncoder.encode(value, encodingContext);
                return this;
            } else if (value instanceof Sized) {
                // Sized values and enums always skip zero, so a size or ordinal of 0 writes
                // nothing even inside a collection.
                return encodeInt(fieldDescriptor, ((Sized) value).size(), true);
            } else {
                if (value instanceof Enum) {
                    return encodeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
                }
                return encodeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
            }
        }
        return this;
    }

    @Override
    public EncoderContext encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    public ProtobufEncoder encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            writeVarint32((((NumericTypeImpl) getProtobufConfig(fieldDescriptor)).fieldNumber << 3) | 0);
            writeVarint64(value);
        }
        return this;
    }
}
