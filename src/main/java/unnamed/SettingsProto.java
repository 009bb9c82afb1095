/*
 * Protobuf-lite message holding a SettingsData, a ProtoSettings2 extras value and an int bit
 * field. A default instance is created and registered when the class loads, and newBuilder and
 * parseFrom both start from it. Static setters write the fields of a given message, and the
 * getters substitute each type's default when a field is unset, so callers need not check for null
 * fields. dynamicMethod answers index-selected requests with a marker byte, message info, a new
 * message, a new builder or the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Objects;

public final class SettingsProto extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private int bitField;
    private SettingsData settings;
    private ProtoSettings2 extras;

    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteBase.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    public static void setSettings(SettingsProto message, SettingsData value) {
        // Both setters reject null, so a field is null only on a message where it was never set.
        Objects.requireNonNull(value);
        message.settings = value;
    }

    public static void setExtras(SettingsProto message, ProtoSettings2 value) {
        Objects.requireNonNull(value);
        message.extras = value;
    }

    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses with the default instance as the prototype and the given extension registry; a parse
     * failure is declared as InvalidProtocolBufferException.
     */
    public static SettingsProto parseFrom(
            BaseTask data,
            EmptyMapHolder extensionRegistry
    ) throws InvalidProtocolBufferException {
        return (SettingsProto) GeneratedLiteBase.parsePartialFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        );
    }

    public final SettingsData getSettings() {
        return settings == null ? SettingsData.getDefaultInstance() : settings;
    }

    public final ProtoSettings2 getExtras() {
        // Unset extras fall back to ProtoSettings2.getInstance(), while settings use
        // SettingsData.getDefaultInstance().
        return extras == null ? ProtoSettings2.getInstance() : extras;
    }

    // Generated-message operations selected by index; unknown indices yield null.
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1
    ) {
        // Index is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new empty
        // SettingsProto, 5 a new builder and 6 the shared default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objs = new Object[] { "", "", "" };
                return new ProtoInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new SettingsProto();

            case 4:
                return new SettingsProtoBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Overwrites the whole int; existing bits are not merged.
     */
    public static void setBitField(SettingsProto message, int value) {
        message.bitField = value;
    }

    public final int getBitField() {
        return bitField;
    }
}
