/*
 * Reads a byte array as a bit stream, lowest bit of each byte first, with bytePos and bitOffset
 * marking the next unread bit. readBoolean and readBits both read from that point and then advance
 * through skipBits.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Reads bits from a byte array, lowest bit of each byte first. This class is not thread safe.
 */
public final class BitReader {
    public final byte[] data;
    public final int length;
    public int bytePos;
    public int bitOffset;

    public BitReader(byte[] data) {
        this.data = data;
        length = data.length;
    }

    public void skipBits(int numBits) {
        bytePos += numBits / Byte.SIZE;
        // Whole bytes move bytePos and the remainder (0 to 7) is added to bitOffset. For example,
        // skipping 11 bits from offset 6 adds 1 to bytePos and makes the offset 9, which the check
        // below carries into bytePos+2 with offset 1.
        bitOffset += numBits - numBits / Byte.SIZE * Byte.SIZE;

        if (bitOffset > Byte.SIZE - 1) {
            bytePos++;
            bitOffset -= Byte.SIZE;
        }

        // The position may sit exactly at the end only on a byte boundary.
        Assertions.checkState(bytePos >= 0 && (bytePos < length || (bytePos == length && bitOffset == 0)));
    }

    public boolean readBoolean() {
        boolean val = (((data[bytePos] & 0xFF) >> bitOffset) & 0x1) == 1;
        skipBits(1);
        return val;
    }

    public int readBits(int numBits) {
        int pos = bytePos;
        // Takes only the bits still left in the current byte. For 5 bits at offset 6, min(5, 2) =
        // 2 gives the mask 0x3, and the loop then ORs the next byte in, shifted left by 2.
        int val = ((data[pos] & 0xFF) >> bitOffset) & (0xFF >> (Byte.SIZE - Math.min(numBits, Byte.SIZE - bitOffset)));
        int numBitsRead = Byte.SIZE - bitOffset;

        while (numBitsRead < numBits) {
            val |= (data[++pos] & 0xFF) << numBitsRead;
            numBitsRead += Byte.SIZE;
        }

        skipBits(numBits);
        // Trims the extra high bits picked up from the last byte, e.g. 0x1F for 5 bits.
        int mask = 0xFFFFFFFF >>> (Integer.SIZE - numBits);
        val &= mask;
        return val;
    }
}
