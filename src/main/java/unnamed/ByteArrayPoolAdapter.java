/*
 * Tells an array pool how to size, allocate and label byte arrays; each element counts as one
 * byte, from Byte.BYTES.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {

    @Override // unnamed.ArrayPoolAdapter
    public int getLength(byte[] array) {
        return array.length;
    }

    @Override // unnamed.ArrayPoolAdapter
    public byte[] newArray(int length) {
        return new byte[length];
    }

	@Override // unnamed.ArrayPoolAdapter
	public int getElementSize() {
		return Byte.BYTES;
	}

	@Override // unnamed.ArrayPoolAdapter
	public String getName() {
		return "ByteArrayPool";
	}
}
