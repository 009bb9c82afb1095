/*
 * Incrementally parses a ZIP local file header from byte chunks, collecting them in a growable
 * buffer until the fixed 30-byte part and then the name and extra fields are present.
 * readLocalHeader is called again with each new chunk. It returns -1 while more bytes are needed,
 * or the number of bytes taken from the current chunk once the whole header is buffered.
 * finishEntry packages the name, compressed size, method, validity and header bytes, resetting
 * only when the header was complete. A signature mismatch marks the entry invalid and leaves the
 * expected size at 30.
 */
package unnamed;

import java.util.Arrays;

public final class ZipLocalHeaderParser {
    public byte[] buffer;
    public int dataEnd; 
    public long compressedSize;
    public int compressionMethod; 
    public String entryName;
    public int filled;
    public boolean isInvalid; 
    public long signature; 
    public int nameLength; 

    public ZipLocalHeaderParser() {
        this.buffer = new byte[4096];
        reset();
    }

    public final void reset() {
        this.filled = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.isInvalid = false;
        this.dataEnd = 30; // default local header size until name length is read
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.entryName = null;
    }

    /**
     * Copies at most position minus filled bytes. It returns 0 when already filled, the copied
     * count once position is reached, or -1 after a partial copy, which always means the whole
     * chunk was taken; for example, filled 20, position 30 and length 4 copies 4 and returns -1.
     */
    public final int fillBuffer(int position, byte[] src, int srcOffset, int length) {
        int toCopy;
        if (this.filled >= position) return 0;
        toCopy = Math.min(length, position - this.filled);
        System.arraycopy(src, srcOffset, this.buffer, this.filled, toCopy);
        this.filled += toCopy;
        if (this.filled >= position) return toCopy;
        return -1;
    }

    public final ZipEntryData finishEntry() {
        int filledSize = this.filled;
        int desiredSize = this.dataEnd;
        // Only a complete header resets the parser; the partial branch flags the entry incomplete
        // and keeps the buffered bytes.
        if (filledSize >= desiredSize) {
            ZipEntryDataImpl entry = new ZipEntryDataImpl(
                    this.entryName,
                    this.compressedSize,
                    this.compressionMethod,
                    false, 
                    this.isInvalid,
                    Arrays.copyOf(this.buffer, desiredSize));
            reset();
            return entry;
        } else {
            return new ZipEntryDataImpl(
                    this.entryName,
                    this.compressedSize,
                    this.compressionMethod,
                    true,  
                    this.isInvalid,
                    Arrays.copyOf(this.buffer, filledSize));
        }
    }

    public final int readLocalHeader(byte[] src, int offset, int length) {
        int consumed;
        int consumedAdditional;
        int required;
        consumed = fillBuffer(30, src, offset, length);
        if (consumed == -1) return -1;
        // A signature of -1 means the fixed part is not decoded yet, so decoding happens once per
        // header.
        if (this.signature == -1L) { // we haven't read name/extra length/signature yet
            this.signature = Utils.readUnsignedInt(this.buffer, 0);
            if (this.signature == 67324752L) { // local file header signature
                 isInvalid = false;
                 // These are the standard local header offsets: method at 8, compressed size at
                 // 18, name length at 26 and extra length at 28.
                 compressedSize = Utils.readUnsignedInt(buffer, 18);
                 compressionMethod = Utils.readUnsignedShort(buffer, 8);
                 nameLength = Utils.readUnsignedShort(buffer, 26);
                 // For example, a name of 8 bytes and an extra field of 4 gives 42.
                 int totalLocalFileHeaderSize = 30 + nameLength + Utils.readUnsignedShort(buffer, 28);
                 dataEnd = totalLocalFileHeaderSize;
                 required = totalLocalFileHeaderSize;
                 int currentCapacity = this.buffer.length;
                 if (currentCapacity < required) {
                     int newCapacity = currentCapacity;
                     do {
                         // Doubles until the header fits; for example, 4096 becomes 8192 when 5000
                         // bytes are required.
                         newCapacity = newCapacity + newCapacity;
                     } while (newCapacity < required);
                     this.buffer = Arrays.copyOf(this.buffer, newCapacity);
                 }
            } else {
                 // invalid header, mark it
                 isInvalid = true;
            }
        }
  
        // Continues after the bytes the first fill took; for an invalid header dataEnd stays 30,
        // so this returns 0.
        consumedAdditional = fillBuffer(this.dataEnd, src, offset + consumed, length - consumed);
        if (consumedAdditional == -1) return -1;
        consumed += consumedAdditional;

        if (!isInvalid && entryName == null) {
            // Decoded once from offset 30 with the platform default charset.
            entryName = new String(buffer, 30, nameLength);
        }


        return consumed;
    }
}
