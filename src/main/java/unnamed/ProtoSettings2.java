/*
 * Protobuf-lite style message with a header message, an int status and a byte payload. A default
 * instance is built and registered at class load and serves as the prototype for parsing and for
 * new builders. Static helpers write the fields, and instance getters read them.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Objects;

public final class ProtoSettings2 extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private ProtoSettings header;
    private int status;
    private ByteSource payload;

    static {
        ProtoSettings2 instance = new ProtoSettings2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteBase.registerDefaultInstance(ProtoSettings2.class, instance);
    }

    public ProtoSettings2() {
        // The payload starts as ByteSource.EMPTY rather than null.
        this.payload = ByteSource.EMPTY;
    }

    public static ProtoSettings2 parseFrom(ByteSource input, EmptyMapHolder extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing is handed to the base class with the default instance as the prototype, and
        // parse errors surface as InvalidProtocolBufferException.
        return (ProtoSettings2) GeneratedLiteBase.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearStatus(ProtoSettings2 instance) {
        instance.status = 0;
    }

    public static void setHeader(ProtoSettings2 instance, ProtoSettings value) {
        // A null header is rejected with a NullPointerException, whereas setPayload stores its
        // value without such a check.
        Objects.requireNonNull(value);
        instance.header = value;
    }

    public static void setPayload(ProtoSettings2 instance, ByteSource value) {
        instance.payload = value;
    }

    public static DefaultSchemaHolderB newBuilder() {
        return (DefaultSchemaHolderB) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Returns by code: 1 gives byte 1, 3 a ProtoInfo from the default instance, 4 a new
        // message, 5 a new builder and 6 the default instance; any other code gives null.
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoSettings2();
            case 5:
                return new DefaultSchemaHolderB(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoSettings getHeader() {
        ProtoSettings header = this.header;
        // An unset header reads as the shared ProtoSettings instance, so this getter does not
        // return null.
        return header == null ? ProtoSettings.getSharedInstance() : header;
    }

    public static ProtoSettings2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSource getPayload() {
        return this.payload;
    }

    public final int getStatus() {
        return this.status;
    }
}
