/*
 * Reassembles length-prefixed chunks from a series of input packets and hands each complete chunk
 * to the sink. apply keeps a partial chunk in buffer across calls, and state counts the bytes held
 * so far: 3 header bytes, then the body up to chunkLength. While finished is set, apply drops
 * input until a packet flagged as a start arrives. reset, handle, a 0xFF marker and a failed
 * checksum each set finished.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
public final class ChunkedDecoder implements ResourceCallbacks {
    /**
     * Value of state before any header byte of the current chunk is read; the 0xFF peek happens
     * only then.
     */
    private static final int STATE_READING_HEADER = 0;
    /**
     * chunkLength counts these bytes along with the body.
     */
    private static final int HEADER_SIZE = 3;
    public final SessionListener2 sink;
    public final ParsableByteArray buffer;
    /**
     * While true, apply skips packets until one with flag bit 1, then jumps to that packet's
     * pointer.
     */
    public boolean finished;
    /**
     * Bytes of the current chunk already copied into buffer.data: header only while below
     * HEADER_SIZE, otherwise header plus body.
     */
    public int state;
    /**
     * Whole chunk size, including the header and any trailing 4 checksum bytes.
     */
    public int chunkLength;
    public boolean checksumEnabled;

    public ChunkedDecoder(SessionListener2 sink) {
        this.sink = sink;
        this.buffer = new ParsableByteArray(32);
    }

    @Override
    public void reset() {
        this.finished = true;
    }

    @Override
    public void apply(ParsableByteArray input, int flags) {
        boolean isFirst = (flags & 1) != 0;
        int endPosition = -1;

        if (isFirst) {
            // The pointer counts from the byte after it: pointer 5 read at position 0 leaves
            // position 1, so endPosition is 6. When finished is false, the pointer is read but not
            // used, and reading continues right after it.
            endPosition = input.readUnsignedByte() + input.position;
        }

        // A non-start packet seen while stopped belongs to an unknown chunk, so all of it is
        // dropped.
        if (this.finished) {
            if (!isFirst) {
                return;
            }
            this.finished = false;
            input.setPosition(endPosition);
            this.state = STATE_READING_HEADER;
        }

        while (input.bytesLeft() > 0) {
            if (this.state < HEADER_SIZE) {
                // Reading header (3 bytes: type, lengthHigh, lengthLow)
                if (this.state == STATE_READING_HEADER) {
                    int firstByte = input.readUnsignedByte();
                    // Step back so the peeked byte is still copied into buffer as header byte 0.
                    input.setPosition(input.position - 1);
                    if (firstByte == 0xFF) {
                        // Marker byte: stop until the next payload start
                        this.finished = true;
                        return;
                    }
                }

                // A header may be split across packets; copy only what is missing, at offset
                // state.
                int bytesToRead = Math.min(input.bytesLeft(), HEADER_SIZE - this.state);
                input.readBytes(this.buffer.data, this.state, bytesToRead);
                this.state = this.state + bytesToRead;

                if (this.state == HEADER_SIZE) {
                    this.buffer.setPosition(0);
                    this.buffer.setLimit(HEADER_SIZE);
                    // Header byte 0 is not used.
                    this.buffer.skipBytes(1);

                    int typeFlag = this.buffer.readUnsignedByte();
                    int lengthLow = this.buffer.readUnsignedByte();
                    this.checksumEnabled = (typeFlag & 0x80) != 0;
                    // Example: typeFlag 0x81 and lengthLow 0x10 turn checksum on and give
                    // chunkLength = 3 + 0x110 = 275.
                    this.chunkLength = HEADER_SIZE + ((typeFlag & 0x0F) << 8 | lengthLow);

                    if (this.buffer.data.length < this.chunkLength) {
                        // Doubles the buffer but never below chunkLength, capped at 4098, the
                        // largest chunkLength (3 + 0xFFF). A 32-byte buffer with chunkLength 275
                        // grows to max(275, 64) = 275.
                        int newCapacity = Math.min(4098, Math.max(this.chunkLength, this.buffer.data.length * 2));
                        this.buffer.ensureCapacity(newCapacity);
                    }
                }
            } else {
                // Continuing at offset state keeps the header and body contiguous from index 0.
                int remaining = Math.min(input.bytesLeft(), this.chunkLength - this.state);
                input.readBytes(this.buffer.data, this.state, remaining);
                this.state += remaining;

                if (this.state == this.chunkLength) {
                    if (this.checksumEnabled) {
                        // CRC-32 over the whole chunk including its trailing checksum; must come out as 0
                        byte[] data = this.buffer.data;
                        // Folded most significant bit first from all ones, with no final
                        // inversion.
                        int computedCRC = -1;
                        for (int index = 0; index < this.chunkLength; index++) {
                            computedCRC = Crc32Util.CRC32_TABLE[((computedCRC >>> 24) ^ (data[index] & 0xff)) & 0xff] ^ (computedCRC << 8);
                        }
                        if (computedCRC != 0) {
                            // The bad chunk is discarded and nothing more is read until the next
                            // start packet.
                            this.finished = true;
                            return;
                        }
                        // Hides the 4 checksum bytes from the sink: 275 becomes limit 271.
                        this.buffer.setLimit(this.chunkLength - 4);
                    } else {
                        this.buffer.setLimit(this.chunkLength);
                    }

                    this.buffer.setPosition(0);
                    // The sink reads buffer in place from index 0, header included; the next chunk
                    // overwrites it.
                    this.sink.attachListener(this.buffer);
                    this.state = STATE_READING_HEADER;
                }
            }
        }
    }

    @Override
    public void handle(TimestampMapper tsMapper, BufferSink src, ResourceCallbacks.IdGenerator idGen) {
        this.sink.initialize(tsMapper, src, idGen);
        // The first apply after this waits for a start packet.
        this.finished = true;
    }
}
