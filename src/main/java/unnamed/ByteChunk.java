/*
 * Immutable pairing of a byte array with an int limit; the constructor neither checks nor copies
 * them.
 */
package unnamed;

public final class ByteChunk {

    public final byte[] data;
    public final int limit;

    public ByteChunk(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

}
