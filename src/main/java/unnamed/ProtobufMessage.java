/*
 * Protobuf-lite style message holding one byte payload and an int bit field. A single default
 * instance is built in the static initializer and registered with the base class. That instance
 * then serves as the template for newBuilder and parseFrom. dynamicMethod answers the base class's
 * numbered requests, and the static setters let outside code change a message's fields.
 */
package unnamed;

public final class ProtobufMessage extends BaseProtoMessage
implements Listener {
    private static final ProtobufMessage defaultInstance;
    private int bitField;
    private ByteSource payloadData_ = ByteSource.EMPTY;

    static {
        ProtobufMessage protobufMessage;
        defaultInstance = protobufMessage = new ProtobufMessage();
        BaseProtoMessage.registerDefault(ProtobufMessage.class, protobufMessage);
    }

    public static ProtobufMessageBuilder newBuilder() {
        return (ProtobufMessageBuilder)defaultInstance.createBuilder();
    }

    public static ProtobufMessage parseFrom(ByteSource byteSource, EmptyMapHolder emptyMapHolder) throws ProtoParseException {
        return (ProtobufMessage)BaseProtoMessage.parse(defaultInstance, byteSource, emptyMapHolder);
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        int n2 = n + -1;
        if (n2 != 0) {
            if (n2 != (n = 2)) {
                n = 3;
                if (n2 != n) {
                    n = 4;
                    if (n2 != n) {
                        n = 5;
                        if (n2 != n) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtobufMessageBuilder(null);
                }
                return new ProtobufMessage();
            }
            object = new Object[]{"", ""};
            return new MessageSchemaInfo(defaultInstance, "", (Object[])object);
        }
        return (byte)1;
    }

    public static ProtobufMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setData(ProtobufMessage protobufMessage, ByteSource byteSource) {
        protobufMessage.payloadData_ = byteSource;
    }

    public static void clearBitField(ProtobufMessage protobufMessage) {
        // Resets every bit to zero; no code in this class sets a bit.
        protobufMessage.bitField = 0;
    }

    public final ByteSource getData() {
        return this.payloadData_;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
