/*
 * ExoPlayer Extractor that reads the RawCC format into a single track. read is a state machine: it
 * checks the identifier and version in an 8-byte file header, then reads block headers, each
 * holding a timestamp and a chunk count. The chunk count is followed by that many 3-byte chunks,
 * which become one sample. init must run before read so that output exists. seek returns to the
 * start state, so the file header is expected again.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class RawCcExtractor
    implements Extractor
{
    /**
     * Size of a version 1 block header (an 8-byte timestamp plus a one-byte chunk count) and also
     * the scratch buffer's capacity.
     */
    private static final int HEADER_SIZE = 9;
    private static final int ID_RAWCC = 1380139777;
    private static final int STATE_READING_CHUNK = 2;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_PEEK = 0;
    /**
     * Bytes written for the current block, three per chunk; this becomes the sample size.
     */
    public int chunkBytes;
    public final MediaBuffer sink;
    public TrackOutput output;
    public final ParsableByteArray scratch;
    public int state;
    public long timeUs;
    public int version;
    /**
     * Chunks left in the current block, from 0 to 255 since the count is read as an unsigned byte.
     */
    public int remainingChunks;

    public RawCcExtractor(final MediaBuffer sink) {
        super();
        this.sink = sink;
        this.scratch = new ParsableByteArray(HEADER_SIZE);
        this.state = STATE_READING_HEADER_PEEK;
    }

    @Override
    public void init(final BufferSink output) {
        // Declares the input unseekable.
        output.setListener(new SeekMap.Unseekable(-9223372036854775807L, 0L));
        this.output = output.createStream(0, 3);
        this.output.format(this.sink);
        output.release();
    }

    @Override
    public void seek(final long position, final long timeUs) {
        // Only the state resets, so the next read checks the file header and identifier again.
        this.state = 0;
    }

    @Override
    public boolean sniff(final DataStreamInput input) throws IOException {
        // Peeks rather than reads, so sniffing leaves the read position where it was.
        this.scratch.reset(8);
        input.peekFully(this.scratch.data, 0, 8);
        return this.scratch.readInt() == ID_RAWCC;
    }

    @Override
    public int read(final DataStreamInput reader, final TimestampHolder seekPosition) throws IOException {
        // Fails unless init has already set the output.
        Preconditions.checkNotNull(this.output);
        while (true) {
            switch (this.state) {
                case STATE_READING_HEADER_PEEK: {
                    this.scratch.reset(8);
                    // End of input before a full file header ends extraction with -1.
                    if (!reader.readFullyAllowEof(this.scratch.data, 0, 8, true)) {
                        return -1;
                    }
                    if (this.scratch.readInt() != ID_RAWCC) {
                        throw new IOException("Input not RawCC");
                    }
                    // The version is the fifth header byte; the remaining three of the eight bytes
                    // are skipped.
                    this.version = this.scratch.readUnsignedByte();
                    this.state = STATE_READING_HEADER;
                    continue;
                }
                case STATE_READING_HEADER: {
                    boolean success = true;
                    if (this.version == 0) {
                        this.scratch.reset(5);
                        // The timestamp comes from the first four bytes and the chunk count from
                        // the fifth. For example, 90 ticks gives 1000 * 90 / 45 = 2000 us.
                        if (reader.readFullyAllowEof(this.scratch.data, 0, 5, true)) {
                            // Version 0 timestamps count a 45 kHz clock.
                            this.timeUs = 1000L * this.scratch.readUnsignedInt() / 45L;
                            this.remainingChunks = this.scratch.readUnsignedByte();
                            this.chunkBytes = 0;
                        }
                        else {
                            success = false;
                        }
                    }
                    else {
                        // Any version other than 0 or 1 fails with a ParserException.
                        if (this.version != 1) {
                            throw ParserException.create(39, "Unsupported version number: ", this.version, null);
                        }
                        this.scratch.reset(HEADER_SIZE);
                        if (reader.readFullyAllowEof(this.scratch.data, 0, HEADER_SIZE, true)) {
                            // Version 1 stores the timestamp directly as a signed 8-byte value and
                            // uses it as microseconds without scaling.
                            this.timeUs = this.scratch.readLong();
                            this.remainingChunks = this.scratch.readUnsignedByte();
                            this.chunkBytes = 0;
                        }
                        else {
                            success = false;
                        }
                    }
                    if (success) {
                        this.state = STATE_READING_CHUNK;
                        continue;
                    }
                    // End of input between blocks resets to the start state and reports end of
                    // input.
                    this.state = STATE_READING_HEADER_PEEK;
                    return -1;
                }
                case STATE_READING_CHUNK: {
                    // Each chunk is copied as 3 bytes into the current sample; with a count of 4,
                    // chunkBytes reaches 12.
                    while (this.remainingChunks > 0) {
                        this.scratch.reset(3);
                        reader.readFully(this.scratch.data, 0, 3);
                        this.output.sampleData(this.scratch, 3);
                        this.chunkBytes += 3;
                        --this.remainingChunks;
                    }
                    // A block with zero chunks emits no sample.
                    if (this.chunkBytes > 0) {
                        // Flag 1 marks the sample as a key frame; the sample size is the byte
                        // total of the block.
                        this.output.sampleMetadata(this.timeUs, 1, this.chunkBytes, 0, null);
                    }
                    // Returns 0 after each block so the caller calls again; the next call starts
                    // at a block header, not the file header.
                    this.state = STATE_READING_HEADER;
                    return 0;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void release() {
    }
}
