/*
 * Protocol buffer message with an int version field and an int flags field, relying on NodeBase
 * for parsing and building. The static initializer creates one default instance and registers it
 * with NodeBase, and newBuilder and parseFrom both start from that instance. dynamicMethod answers
 * NodeBase's numbered requests, and the static setVersion writes version_ of a given message
 * directly.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
public final class VersionMessage extends
    NodeBase implements MessageLiteOrBuilder {
    private static final VersionMessage DEFAULT_INSTANCE;
    private int version_;
    private int flags_;

    public static VersionMessageBuilder newBuilder() {
        return (VersionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionMessage parseFrom(ByteSource byteSource, EmptyMapHolder emptyMapHolder) throws InvalidProtocolBufferException {
        return (VersionMessage) NodeBase.parseFrom(DEFAULT_INSTANCE, byteSource, emptyMapHolder);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object result;
        // The code is shifted down by one. 1 yields the byte 1, 3 a ProtoInfo for the default
        // instance, 4 a fresh message, 5 a fresh builder and 6 the default instance; 2 and all
        // other codes yield null.
        switch (i - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                result = new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                return new VersionMessage();
            case 4:
                return new VersionMessageBuilder(null);
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        NodeBase.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(VersionMessage versionMessage, int version) {
        versionMessage.version_ = version;
    }

    public final int getVersion() {
        return this.version_;
    }
}
