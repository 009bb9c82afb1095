/*
 * Lite protocol-buffer message holding a bit field and one BaseTask value that defaults to
 * BaseTask.EMPTY. Its default instance is built and registered with GeneratedMessageLite when the
 * class loads. newBuilder, parseFrom and dynamicMethod all work from that instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
public final class ProtoPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int bitField0;
    private BaseTask value_ = BaseTask.EMPTY;

    public static void clearBitField0(ProtoPayload payload) {
        payload.bitField0 = 0;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final BaseTask getValue() {
        return this.value_;
    }

    public static void setValue(ProtoPayload payload, BaseTask value) {
        payload.value_ = value;
    }

    static {
        ProtoPayload messageLite = new ProtoPayload();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoPayload.class, messageLite);
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoPayloadBuilder newBuilder() {
        return (ProtoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on method minus one. 1 returns the byte 1, 3 schema info on the default
        // instance, 4 a new message, 5 a new builder and 6 the default instance. 2 has no case
        // and, like any other value, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoPayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoPayload parseFrom(BaseTask bytes, EmptyMapHolder extensionRegistryLite) throws InvalidProtocolBufferException {
        // Parse errors propagate as InvalidProtocolBufferException.
        return (ProtoPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}
