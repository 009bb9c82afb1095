/*
 * A protobuf-lite message whose only state is bitField0, with one shared default instance that the
 * static block registers with GeneratedMessageLite. getDefaultInstance and getInstance both return
 * it, and newBuilder starts a builder from it. dynamicMethod answers the runtime's requests by
 * number.
 */
package unnamed;

public final class ProtoBitFieldConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoBitFieldConfig DEFAULT_INSTANCE;
    private int bitField0;

    public static void initBitField0(ProtoBitFieldConfig config) {
        // Sets 16 on the given message directly, not through a builder.
        config.bitField0 = 16;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    static {
        ProtoBitFieldConfig messageLite = new ProtoBitFieldConfig();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoBitFieldConfig.class, messageLite);
    }

    public static ProtoBitFieldConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBitFieldConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method minus one, so case 0 answers method 1 and case 2 answers method
        // 3. Method 2 and any number not listed fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoBitFieldConfig();
            case 4:
                return new ProtoConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
