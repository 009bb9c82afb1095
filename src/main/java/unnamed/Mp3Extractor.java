/*
 * Recognizes a stream by the sync words named AC4_START_WORD and AC4_START_WORD_VBR and feeds its
 * raw bytes to an Ac4Reader. sniff skips leading ID3 headers and then requires four frames in a
 * row, stepping from frame to frame by the size given in each header. init wires the reader to
 * track 0 and reports the stream as unseekable. read hands each buffer of up to 16384 bytes to the
 * reader. seek clears outputWritten, so the next read calls the reader's seek again before
 * consuming.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public final class Mp3Extractor implements StreamExtractor {

    public final Ac4Reader trackOutput = new Ac4Reader(null);
    public final ParsableByteArray readBuffer = new ParsableByteArray(MAX_SYNC_FRAME_SIZE);

    public boolean outputWritten;

    @Override
    public void seek(long position, long timeUs) {
        outputWritten = false;
        trackOutput.reset();
    }

    @Override
    public void release() {
    }

    @Override
    public void init(BufferSink output) {
        Ac4Reader reader = trackOutput;
        reader.formatId = FormatIds.create("".length() + 11, "", 0);
        reader.output = output.track(0, 1);
        output.release();
        output.setListener(new SeekMap.Unseekable(-9223372036854775807L, 0L));
    }

    @Override
    public int read(DataStreamInput input, TimestampHolder seekPosition)
            throws IOException {

        // -1 marks the end of input and is passed straight back to the caller.
        int bytesRead = input.read(readBuffer.data, 0, MAX_SYNC_FRAME_SIZE);
        if (bytesRead == -1) {
            return -1;
        }

        readBuffer.setPosition(0);
        // Position and limit cover only the bytes read in this call, so leftover data from an
        // earlier, longer read is not consumed.
        readBuffer.setLimit(bytesRead);

        if (!outputWritten) {

            trackOutput.seek(0L, 4);
            outputWritten = true;
        }

        trackOutput.consume(readBuffer);

        return 0;
    }

    @Override
    public boolean sniff(DataStreamInput input) throws IOException {
        // Skip any ID3 headers.
       ParsableByteArray scratch = new ParsableByteArray(ID3_HEADER_SIZE);
        int startPosition = 0;
        while (true) {
            input.peekFully(scratch.data, 0, ID3_HEADER_SIZE);
            scratch.setPosition(0);
            // The first three bytes are compared with ID3_TAG, and the synchsafe length at offset
            // 6 is added to startPosition along with the 10-byte header. Example: a length of 1000
            // advances startPosition by 1010.
            if (scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            startPosition += ID3_HEADER_SIZE + length;
            input.skipFully(length);
        }
        input.resetPeek();
        input.skipFully(startPosition);

        // Try to find four successive sync frames.
        int headerPosition = startPosition;
        int validFrameCount = 0;
        while (true) {
            input.peekFully(scratch.data, 0, 7);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            if (!(syncBytes == AC4_START_WORD || syncBytes == AC4_START_WORD_VBR)) {
                // A miss resets the count, so the four frames must be consecutive; sniff gives up
                // once headerPosition is 8192 past the ID3 data.
                validFrameCount = 0;
                input.resetPeek();
                if (++headerPosition - startPosition >= 8192) {
                    return false;
                }
                input.skipFully(headerPosition);
            } else {
                if (++validFrameCount >= 4) {
                    return true;
                }

                // Frame size read from the sync frame header, header bytes included.
                byte[] header = scratch.data;
                int frameSize;
                if (header.length < 7) {
                    frameSize = -1;
                } else {
                    int headerSize = 7;
                    // Bytes 2 and 3 hold the size. If they are 0xFFFF, the size comes from bytes 4
                    // to 6 and the header is 7 bytes; otherwise the header is 4 bytes. The VBR
                    // word adds 2 more. Example: 0x0100 with AC4_START_WORD gives 256 + 4 = 260.
                    int size = (header[2] & 0xFF) << 8 | header[3] & 0xFF;
                    if (size == 0xFFFF) {
                        size = (header[4] & 0xFF) << 16 | (header[5] & 0xFF) << 8 | header[6] & 0xFF;
                    } else {
                        headerSize = 4;
                    }
                    if (syncBytes == AC4_START_WORD_VBR) {
                        headerSize += 2;
                    }
                    frameSize = size + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }

                // The 7 bytes already peeked are subtracted from the frame size.
                input.skipFully(frameSize - 7);
            }
        }
    }

    private static final int ID3_HEADER_SIZE = 10;
    private static final int MAX_SYNC_FRAME_SIZE = 16384;
    private static final int AC4_START_WORD = 0xAC40;
    private static final int AC4_START_WORD_VBR = 0xAC41;
    private static final int ID3_TAG = 0x494433;
}
