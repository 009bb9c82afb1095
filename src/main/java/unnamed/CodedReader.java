package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public abstract class CodedReader {

    public int lastTag;
    public ByteSource2 byteSource;

    /** Read one {@code bool} field value from the stream. */
    public abstract boolean readBool() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract void setSizeLimit(int limit) throws InvalidProtocolBufferException;

    public abstract boolean isAtEnd() throws IOException;

    /**
     * Decode a ZigZag-encoded 32-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.  (Otherwise,
     * negative values must be sign-extended to 32 bits to be varint encoded,
     * thus always taking 5 bytes on the wire.)
     *
     */
    public static int decodeZigZagInt(int n) {
        // The unsigned shift keeps the sign bit out, and -(n & 1) is all ones for odd n. For
        // example, 0→0, 1→-1, 2→1, 3→-2.
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Decode a ZigZag-encoded 64-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.  (Otherwise,
     * negative values must be sign-extended to 64 bits to be varint encoded,
     * thus always taking 10 bytes on the wire.)
     *
     */
    public static long decodeZigZagLong(long n) {
        // This is the same mapping on 64 bits; for example, 4→2 and 5→-3.
        return (n >>> 1) ^ -(n & 1);
    }



}
