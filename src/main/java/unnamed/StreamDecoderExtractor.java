/*
 * Extractor that feeds raw stream bytes straight into a Decoder on a single track, with no seeking
 * support. sniff first skips any leading tag blocks, then requires four consecutive frames that
 * each start with the sync word, scanning forward at most 8192 bytes. init must run before read so
 * the decoder has its track output. seek resets the decoder so the next read starts it again.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.decoder.Decoder;
import java.io.IOException;

public final class StreamDecoderExtractor implements MediaStreamExtractor {
    public final Decoder decoder;
    public final ParsableByteArray buffer;
    /**
     * Whether decoder.start has been called since construction or since the last seek.
     */
    public boolean started;

    static {
        ConstantsHolder h = ConstantsHolder.INSTANCE;
    }

    public StreamDecoderExtractor() {
        this.decoder = new Decoder(null);
        this.buffer = new ParsableByteArray(2786);
    }

    @Override
    public void seek(long offset, long timeUs) {
        this.started = false;
        this.decoder.reset();
    }

    @Override
    public int read(DataStreamInput input, TimestampHolder timestamp) throws IOException {
        // Reads up to 2786 bytes per call into the shared buffer; -1 signals end of input and is
        // passed straight back.
        int readCount = input.read(this.buffer.data, 0, 2786);
        if (readCount == -1) {
            return -1;
        } else {
            // Position and limit are reset on each call, so consume sees only the bytes just read
            // and not leftovers from a longer earlier read.
            this.buffer.setPosition(0);
            this.buffer.setLimit(readCount);
            if (!this.started) {
                this.decoder.start(0L, 4);
                this.started = true;
            }

            this.decoder.consume(this.buffer);
            // Returning 0 tells the caller to keep calling read.
            return 0;
        }
    }

    @Override
    public void init(BufferSink output) {
        Decoder decoder = this.decoder;
        decoder.formatId = IdFormatter.format("".length() + 11, "", 0);
        // Exactly one track is declared before endTracks, and the listener installed next marks
        // the stream as unseekable.
        decoder.trackOutput = output.track(0, 1);
        output.endTracks();
        output.setListener(new SeekIndex.Unseekable(-9223372036854775807L, 0L));
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(DataStreamInput input) throws IOException {
        ParsableByteArray buffer = new ParsableByteArray(10);
        int start = 0;

        // Each pass peeks a 10-byte header; a tag header adds its size to start and is skipped,
        // repeating until a non-tag header appears.
        while (true) {
            input.peekFully(buffer.data, 0, 10);
            buffer.setPosition(0);
            // Skip leading ID3 tags before looking for frames.
            if (buffer.readHeaderCode() != 4801587) {
                // Peeking is rewound and only the tag bytes counted in start are consumed, so the
                // frame scan begins right after the last tag.
                input.resetPeek();
                input.skipFully(start);
                int candidateStartPosition = start;

                while (true) {
                    int matchedFrameCount = 0;

                    // Count consecutive frames that begin with the sync word.
                    while (true) {
                        input.peekFully(buffer.data, 0, 6);
                        buffer.setPosition(0);
                        if (buffer.readSmall() != 2935) {
                            input.resetPeek();
                            ++candidateStartPosition;
                            // Gives up once 8192 candidate offsets past the tag end have failed;
                            // with start 0, that happens when the candidate reaches 8192.
                            if (candidateStartPosition - start >= 8192) {
                                return false;
                            }

                            // Moves to the next byte offset and restarts the frame count at zero.
                            input.skipFully(candidateStartPosition);
                            break;
                        }

                        ++matchedFrameCount;
                        // Four matching frames in a row confirm the format.
                        if (matchedFrameCount >= 4) {
                            return true;
                        }

                        byte[] data = buffer.data;
                        // Frame size in bytes: when the 5-bit field in data[5] exceeds 10, it is
                        // the 11-bit count in data[2..3] plus one, doubled. For example, data[2]&7
                        // = 1 and data[3] = 0 give (256 + 1) * 2 = 514. Otherwise it comes from
                        // TableLookup, using the top two and the low six bits of data[4].
                        int subcount;
                        if (data.length < 6) {
                            subcount = -1;
                        } else if ((data[5] & 248) >> 3 > 10) {
                            subcount = (((data[2] & 7) << 8 | data[3] & 255) + 1) * 2;
                        } else {
                            subcount = TableLookup.lookup((data[4] & 192) >> 6, data[4] & 63);
                        }

                        // A size of -1 rejects the input outright rather than trying the next
                        // offset.
                        if (subcount == -1) {
                            return false;
                        }

                        // The 6 header bytes already examined are subtracted, so the next peek
                        // lands on the start of the following frame.
                        input.skipFully(subcount - 6);
                    }
                }
            }

            // The value read after skipping 3 bits is taken as the tag body size; start then
            // advances by that size plus the 10-byte header.
            buffer.skipBits(3);
            int subcount = buffer.readBits();
            start += subcount + 10;
            input.skipFully(subcount);
        }
    }
}
