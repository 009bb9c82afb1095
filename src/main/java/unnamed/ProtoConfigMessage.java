/*
 * Protobuf-lite message holding a ProtoConfig, an extras value and an int bit field. A single
 * default instance is created and registered when the class loads, and newBuilder and parseFrom
 * both start from it. Static setters write the fields of a given message directly, and getConfig
 * substitutes the ProtoConfig default when no config has been set. dynamicMethod answers
 * index-selected requests with a marker byte, message info, a new message, a new builder or the
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Objects;

public final class ProtoConfigMessage extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private int bitField;
    private ProtoConfig config;
    /**
     * extras starts as BaseTask.EMPTY rather than null, and setExtras does not null-check, unlike
     * setConfig.
     */
    private BaseTask extras = BaseTask.EMPTY;

    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        // Created and registered in the static initializer, so the instance exists before any
        // static method uses it.
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteBase.registerDefaultInstance(
                ProtoConfigMessage.class,
                defaultInstance
        );
    }

    public static void setConfig(ProtoConfigMessage message, ProtoConfig config) {
        // A null config throws NullPointerException, so the field is null only on a message whose
        // config was never set.
        Objects.requireNonNull(config);
        message.config = config;
    }

    public static DefaultDispatcher2 newBuilder() {
        return (DefaultDispatcher2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfigMessage parseFrom(
            BaseTask data,
            EmptyMapHolder emptyMapHolder
    ) throws InvalidProtocolBufferException {
        // Parses with the default instance as the prototype and the given registry; a parse
        // failure is declared as InvalidProtocolBufferException.
        return (ProtoConfigMessage) GeneratedLiteBase.parsePartialFrom(
                DEFAULT_INSTANCE,
                data,
                emptyMapHolder
        );
    }

    public final ProtoConfig getConfig() {
        return config == null ? ProtoConfig.getDefaultInstance() : config;
    }

    // Generated-message operations selected by index; unknown indices yield null.
    @Override
    public final Object dynamicMethod(
            int i,
            Object obj,
            Object obj2
    ) {
        // Index is shifted down by one: 1 returns byte 1, 3 returns the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance, while 2 has no case and
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new DefaultDispatcher2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets every bit to zero; there is no setter for other values.
     */
    public static void clearBitField(ProtoConfigMessage message) {
        message.bitField = 0;
    }

    public static void setExtras(ProtoConfigMessage message, BaseTask value) {
        message.extras = value;
    }

    public final BaseTask getExtras() {
        return extras;
    }

    public final int getBitField() {
        return bitField;
    }
}
