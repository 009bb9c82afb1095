/*
 * Protobuf-lite message class holding flags and version ints. A shared default instance is
 * registered when the class loads and is used for building and parsing.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
public final class StatusMessage extends GeneratedLiteBase implements MessageLiteOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int flags;
    private int version;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedLiteBase.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses by passing the default instance to parsePartialFrom along with the input and the
     * holder.
     */
    public static StatusMessage parseFrom(BaseTask input, EmptyMapHolder emptyMapHolder) throws InvalidProtocolBufferException {
        return (StatusMessage) GeneratedLiteBase.parsePartialFrom(DEFAULT_INSTANCE, input, emptyMapHolder);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Dispatch by method code: 1 returns byte 1, 2 returns null, 3 builds a ProtoInfo from the
        // default instance and objArr, 4 a new message, 5 a new builder, and 6 the default
        // instance. Any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objArr = {"", ""};
                StatusMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", objArr);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Overwrites all of flags with 64 rather than setting one bit, so any earlier value is lost.
     */
    public static void setStatusActive(StatusMessage message) {
        message.flags = 64;
    }

    public final int getStatus() {
        return this.flags;
    }
}
