package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
/** Thrown when a protocol message being parsed had invalid wire type. */
public final class InvalidWireTypeException
        extends InvalidProtocolBufferException {

    /**
     * The message is fixed, and no cause is attached.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
