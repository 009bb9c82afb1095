package unnamed;

/**
 * Views only the first length bytes of the array. With a 10-byte array and length 4, size() is 4
 * and byteAt(4) throws, though bytes[4] exists.
 */
public final class BoundedByteString extends LiteralByteString {
    public final int length;

    /**
     * length must lie within 0..bytes.length.
     */
    public BoundedByteString(byte[] bytes, int length) {
        super(bytes);
        BaseTask.checkBounds(0, length, bytes.length);
        this.length = length;
    }

    // Internal implementation of {@link #byteAt(int)} that does not do bounds checking.  Someone
    // must ensure that the provided index is within the range [0, size()).
    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final byte byteAt(int index) {
        // Negative when index < 0 or index >= length.
        if (((length - (index + 1)) | index) >= 0) {
            return bytes[index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.format("Index < 0: ", index));
        }
        throw new ArrayIndexOutOfBoundsException(Messages.format("Index > length: ", index, ", ", length));
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final int getNestingDepth() {
        return 0;
    }

    @Override
    public final int size() {
        return length;
    }
}
