/*
 * Demultiplexes an MPEG program stream: sniff checks for a pack header, and each read call
 * consumes one unit (a pack header, a system header, a PES packet or one resync byte) and passes
 * PES payloads to a reader chosen by stream id. When the input length is known, read first runs a
 * multi-call scan through scrReader, finding the last and then the first SCR value to derive a
 * duration. It then publishes either a PsSeeker's seek map or an unseekable one, exactly once. All
 * tracks share one TimestampMapper, which seek resets along with the per-track readers. init must
 * be called before read.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.H262Reader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.extractor.ts.PesReader;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.MpegAudioReader;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.SeekMap;

import android.util.SparseArray;

import java.io.IOException;

public final class PsExtractor implements Extractor {

    static {
        // Reading the field initializes PsFlags together with this class.
        PsFlags factory = PsFlags.INSTANCE;
    }

    /**
     * Set once reading passes the probe limit; after that no new tracks are created for unseen
     * stream ids, but packets of existing tracks are still parsed.
     */
    public boolean abandoned;

    /**
     * Receives the tracks and the seek map; assigned by init and required to be non-null by read.
     */
    public BufferSink output;

    /**
     * Ensures the seek map is published only on the first read that gets past the duration scan.
     */
    public boolean outputSeekMapSent;

    /**
     * Created only when a duration was found; while it is seeking, read hands each call to it
     * instead of parsing packets.
     */
    public PsSeeker scrTimeSeeker;

    /**
     * Scratch space for start codes, headers and whole PES packets; starts at 4096 bytes and is
     * grown with ensureCapacity when a packet is larger.
     */
    public final ParsableByteArray sampleBuffer;

    /**
     * Shared by every PsTrackState, so timestamps from all streams are unwrapped against the same
     * base.
     */
    public final TimestampMapper timestampAdjuster;

    /**
     * Holds the state of the duration scan: the first and last SCR values, the derived duration in
     * positionUs, and the phase flags seekPending and hasPendingSeek.
     */
    public final TsSectionReader scrReader;

    /**
     * Keyed by the PES stream id byte; an id gets an entry only if it maps to a known reader
     * before the probe limit is passed.
     */
    public final SparseArray<PsTrackState> tracks;

    public boolean hasAudio;

    public boolean hasVideo;

    /**
     * Holds the input position at which the most recent track was created, which anchors the
     * 8192-byte probe window once both audio and video are present.
     */
    public long firstTimestamp;

    public PsExtractor() {
        TimestampMapper timestampMapper = new TimestampMapper(0L);
        this.timestampAdjuster = timestampMapper;
        this.sampleBuffer = new ParsableByteArray(4096);
        this.tracks = new SparseArray<>();
        this.scrReader = new TsSectionReader();
    }

    /**
     * Per-stream parsing state: the payload reader created for the stream id, the shared timestamp
     * mapper, and the flags and timestamp decoded from the latest PES header.
     */
    public static final class PsTrackState {
        public final PesReader pesReader;
        public final TimestampMapper timestampAdjuster;
        /**
         * Receives the three fixed PES header bytes, then up to 64 bytes of optional header data;
         * any longer header data is skipped rather than copied.
         */
        public final ParsableBitArray pesBuffer = new ParsableBitArray(new byte[64]);
        public boolean hasPts;
        public boolean hasDts;
        /**
         * Cleared by seek, so the next PES header carrying both PTS and DTS feeds its DTS to the
         * adjuster one more time.
         */
        public boolean dtsSeen;
        /**
         * Unwrapped PTS of the current packet, or 0 when the packet has none.
         */
        public long pesTimestamp = 0;

        public PsTrackState(PesReader pesReader, TimestampMapper timestampAdjuster) {
            this.pesReader = pesReader;
            this.timestampAdjuster = timestampAdjuster;
        }
    }

    @Override // unnamed.Extractor
    public final void init(BufferSink extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // unnamed.Extractor
    public final boolean sniff(DataStreamInput input) throws IOException {
        // Peeks 14 bytes, the fixed part of an MPEG-2 pack header; peeking leaves the read
        // position unchanged.
        byte[] scratch = new byte[14];
        input.peekFully(scratch, 0, 14);
        // 442 is 0x000001BA, the pack start code, read big-endian from the first four bytes.
        if (442 != (((scratch[0] & 255) << 24) | ((scratch[1] & 255) << 16) | ((scratch[2] & 255) << 8) | (scratch[3] & 255))) {
            return false;
        }
        // Checks the fixed bits of an MPEG-2 pack header: the 01 prefix and a marker bit in byte
        // 4, and marker bits in bytes 6, 8, 9 and 12. An MPEG-1 pack header fails the first test.
        if ((scratch[4] & 196) != 68 || (scratch[6] & 4) != 4 || (scratch[8] & 4) != 4 || (scratch[9] & 1) != 1 || (scratch[12] & 3) != 3) {
            return false;
        }
        // The low three bits of byte 13 give the stuffing length, and what follows the stuffing
        // must start with the 0x000001 prefix; for example, a stuffing length of 2 puts that
        // prefix at offset 16.
        int stuffingLength = scratch[13] & 7;
        input.advancePeekPosition(stuffingLength);
        input.peekFully(scratch, 0, 3);
        if (1 != (((scratch[0] & 255) << 16) | ((scratch[1] & 255) << 8) | (scratch[2] & 255))) {
            return false;
        }
        return true;
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        boolean resetTimestampAdjuster;
        TimestampMapper timestampAdjuster = this.timestampAdjuster;
        // -9223372036854775807L marks an unset value throughout this class; an adjuster with no
        // offset is always reset to the target time.
        if (timestampAdjuster.getTimeOffset() == -9223372036854775807L) {
            resetTimestampAdjuster = true;
        } else {
            long timestampOffsetUs = timestampAdjuster.getTimeUs();
            // Otherwise the adjuster is reset only when it has a known, nonzero time that differs
            // from the seek target; a time of 0 leaves it as it is.
            resetTimestampAdjuster = timestampOffsetUs != -9223372036854775807L && timestampOffsetUs != 0 && timestampOffsetUs != timeUs;
        }
        if (resetTimestampAdjuster) {
            timestampAdjuster.reset(timeUs);
        }
        PsSeeker psSeeker = this.scrTimeSeeker;
        if (psSeeker != null) {
            psSeeker.startSeek(timeUs);
        }
        // Clearing dtsSeen lets the next DTS reach the adjuster again, and each payload reader's
        // parsing state is reset.
        for (int i = 0; i < this.tracks.size(); i++) {
            PsTrackState trackState = this.tracks.valueAt(i);
            trackState.dtsSeen = false;
            trackState.pesReader.reset();
        }
    }

    @Override // unnamed.Extractor
    public final int read(DataStreamInput input, TimestampHolder seekPosition) throws IOException {
        boolean canReadWholeInput;
        long tempPosition;
        // init must have been called first.
        Preconditions.checkNotNull(this.output);
        long inputLength = input.getLength();
        // -1 means the length is unknown; the SCR duration scan runs only when the length is
        // known.
        if (inputLength != -1) {
            canReadWholeInput = true;
        } else {
            canReadWholeInput = false;
        }
        if (canReadWholeInput) {
            TsSectionReader scrReader = this.scrReader;
            // The scan takes one phase per call until endOfStreamSeen is set: find the last SCR
            // while seekPending is false, then the first SCR while hasPendingSeek is false, then
            // compute the duration.
            if (!scrReader.endOfStreamSeen) {
                long timestampUs;
                boolean seekRequired = scrReader.seekPending;
                TimestampMapper timestampAdjuster = scrReader.timestampAdjuster;
                if (!seekRequired) {
                    // Look for the last pack header near the end of the stream.
                    long streamLength = input.getLength();
                    // Searches the last min(20000, length) bytes; for example, a 1000000-byte
                    // stream is searched from byte 980000.
                    int bytesToSearch = (int) Math.min(20000L, streamLength);
                    long searchPosition = streamLength - bytesToSearch;
                    // Returning 1 asks the caller to move the input to seekPosition.timestamp,
                    // used here as a byte position, and then call read again.
                    if (input.getPosition() != searchPosition) {
                        seekPosition.timestamp = searchPosition;
                        return 1;
                    } else {
                        scrReader.scratch.ensureCapacity(bytesToSearch);
                        input.resetPeek();
                        input.peekFully(scrReader.scratch.data, 0, bytesToSearch);
                        ParsableByteArray buffer = scrReader.scratch;
                        int startOffset = buffer.position;
                        int endOffset = buffer.limit;
                        // Scans backward from the last offset where a four-byte start code fits,
                        // so the first valid hit is the last pack header in the window; an unset
                        // result from readScrTimestamp keeps the scan going.
                        int i = endOffset - 4;
                        while (true) {
                            if (i < startOffset) {
                                timestampUs = -9223372036854775807L;
                                break;
                            } else if (scrReader.readBigEndianInt(buffer.data, i) == 442) {
                                buffer.setPosition(i + 4);
                                long scrValue = TsSectionReader.readScrTimestamp(buffer);
                                if (scrValue != -9223372036854775807L) {
                                    timestampUs = scrValue;
                                    break;
                                }
                            }
                            i--;
                        }
                        // Stays unset if no valid SCR was found, and the next call then goes
                        // straight to onEndOfStream.
                        scrReader.lastTimestampUs = timestampUs;
                        scrReader.seekPending = true;
                        return 0;
                    }
                } else if (scrReader.lastTimestampUs == -9223372036854775807L) {
                    scrReader.onEndOfStream(input);
                    return 0;
                } else if (scrReader.hasPendingSeek) {
                    long firstScrTimestamp = scrReader.firstTimestampUs;
                    if (firstScrTimestamp != -9223372036854775807L) {
                        long firstTimestampUs = timestampAdjuster.unwrapTimestamp(firstScrTimestamp);
                        long lastTimestampUs = timestampAdjuster.unwrapTimestamp(scrReader.lastTimestampUs);
                        // Both ends are unwrapped through the scan's own adjuster before they are
                        // subtracted; for example, 1000000 and 61000000 give 60000000. A negative
                        // result is stored as unset, which later leads to an unseekable map.
                        long unwrappedDurationUs = lastTimestampUs - firstTimestampUs;
                        scrReader.positionUs = unwrappedDurationUs;
                        if (unwrappedDurationUs < 0) {
                            scrReader.positionUs = -9223372036854775807L;
                        }
                        scrReader.onEndOfStream(input);
                        return 0;
                    } else {
                        // With no first SCR the duration is left as it was and the scan ends.
                        scrReader.onEndOfStream(input);
                        return 0;
                    }
                } else {
                    // Look for the first pack header at the start of the stream.
                    int bytesToSearch = (int) Math.min(20000L, input.getLength());
                    long currentPosition = input.getPosition();
                    long searchPosition = 0;
                    // The first-SCR search needs the input at offset 0, which is requested the
                    // same way as for the last SCR.
                    if (currentPosition != searchPosition) {
                        seekPosition.timestamp = searchPosition;
                        return 1;
                    } else {
                        scrReader.scratch.ensureCapacity(bytesToSearch);
                        scrReader.scratch.setPosition(0);
                        input.resetPeek();
                        input.peekFully(scrReader.scratch.data, 0, bytesToSearch);
                        ParsableByteArray buffer = scrReader.scratch;
                        int startOffset = buffer.position;
                        int endOffset = buffer.limit;
                        // Scans forward up to the last offset where four bytes fit, so the first
                        // valid hit is the earliest pack header.
                        int i = startOffset;
                        while (true) {
                            if (i < endOffset - 3) {
                                if (scrReader.readBigEndianInt(buffer.data, i) == 442) {
                                    buffer.setPosition(i + 4);
                                    long scrValue = TsSectionReader.readScrTimestamp(buffer);
                                    if (scrValue != -9223372036854775807L) {
                                        timestampUs = scrValue;
                                        break;
                                    }
                                }
                                i++;
                            } else {
                                timestampUs = -9223372036854775807L;
                                break;
                            }
                        }
                        scrReader.firstTimestampUs = timestampUs;
                        scrReader.hasPendingSeek = true;
                        return 0;
                    }
                }
            }
        }
        // Runs once: it publishes a PsSeeker's map built from the duration and input length, or an
        // unseekable map when the duration is unset.
        if (!this.outputSeekMapSent) {
            this.outputSeekMapSent = true;
            TsSectionReader scrReader = this.scrReader;
            long durationUs = scrReader.positionUs;
            if (durationUs != -9223372036854775807L) {
                PsSeeker psSeeker = new PsSeeker(scrReader.timestampAdjuster, durationUs, inputLength);
                this.scrTimeSeeker = psSeeker;
                this.output.setListener(psSeeker.seekMap);
            } else {
                this.output.setListener(new SeekMap.Unseekable(durationUs, 0L));
            }
        }
        PsSeeker psSeeker = this.scrTimeSeeker;
        // While the seeker has a seek in progress, each read is handed to it.
        if (psSeeker != null && psSeeker.isSeeking()) {
            return this.scrTimeSeeker.read(input, seekPosition);
        }
        input.resetPeek();
        // Bytes left after the peek position. Fewer than four cannot hold a start code, so reading
        // ends; when the length is unknown, only the peek below detects the end.
        if (inputLength != -1) {
            tempPosition = inputLength - input.getPeekPosition();
        } else {
            tempPosition = -1;
        }
        if (tempPosition != -1 && tempPosition < 4) {
            return -1;
        }
        // Peeks the next four bytes; returns false at end of input, which ends reading.
        if (!input.peekFullyAllowEof(this.sampleBuffer.data, 0, 4, true)) {
            return -1;
        }
        this.sampleBuffer.setPosition(0);
        int startCodeOrId = this.sampleBuffer.readInt();
        // 441 is 0x000001B9, the program end code, which ends reading.
        if (startCodeOrId == 441) {
            return -1;
        }
        // Pack header: the 10 bytes peeked here follow the four already peeked, so index 9 is
        // header byte 13, whose low three bits give the stuffing length. For example, a stuffing
        // length of 3 skips 3 + 14 = 17 bytes.
        if (startCodeOrId == 442) {
            input.peekFully(this.sampleBuffer.data, 0, 10);
            this.sampleBuffer.setPosition(9);
            input.skipFully((this.sampleBuffer.readUnsignedByte() & 7) + 14);
            return 0;
        } else if (startCodeOrId == 443) {
            input.peekFully(this.sampleBuffer.data, 0, 2);
            this.sampleBuffer.setPosition(0);
            input.skipFully(this.sampleBuffer.readUnsignedShort() + 6);
            return 0;
        } else if (((-256) & startCodeOrId) >> 8 != 1) {
            input.skipFully(1);
            return 0;
        } else {
            int streamId = startCodeOrId & 255;
            PsTrackState psTrackState = this.tracks.get(streamId);
            if (!this.abandoned) {
                if (psTrackState == null) {
                    PesReader pesPayloadReader = null;
                    // 0xBD (189) is private stream 1, read here as AC-3; 0xC0 to 0xDF are MPEG
                    // audio, and 0xE0 to 0xEF are video read as H.262. Any other id gets no
                    // reader, so its packets are skipped.
                    if (streamId == 189) {
                        pesPayloadReader = new Ac3Reader(null);
                        this.hasAudio = true;
                        this.firstTimestamp = input.getPosition();
                    } else if ((streamId & 224) == 192) {
                        pesPayloadReader = new MpegAudioReader(null);
                        this.hasAudio = true;
                        this.firstTimestamp = input.getPosition();
                    } else if ((streamId & 240) == 224) {
                        pesPayloadReader = new H262Reader(null);
                        this.hasVideo = true;
                        this.firstTimestamp = input.getPosition();
                    }
                    if (pesPayloadReader != null) {
                        ResourceCallbacks.IdGenerator idGenerator = new ResourceCallbacks.IdGenerator(Integer.MIN_VALUE, streamId, 256);
                        pesPayloadReader.init(this.output, idGenerator);
                        psTrackState = new PsTrackState(pesPayloadReader, this.timestampAdjuster);
                        this.tracks.put(streamId, psTrackState);
                    }
                }
                // Once audio and video have both been seen, track discovery stops 8192 bytes past
                // the latest new track; a track found at 5000 gives 13192. Otherwise the limit is
                // 1048576 bytes, and passing it sets abandoned and calls output.release.
                long maxProbePosition = this.hasAudio && this.hasVideo ? this.firstTimestamp + 8192 : 1048576L;
                if (input.getPosition() > maxProbePosition) {
                    this.abandoned = true;
                    this.output.release();
                }
            }
            input.peekFully(this.sampleBuffer.data, 0, 2);
            this.sampleBuffer.setPosition(0);
            // The 16-bit PES_packet_length follows the start code; adding the 6 bytes of start
            // code and length gives the whole packet, so 2000 becomes 2006.
            int pesPayloadSize = this.sampleBuffer.readUnsignedShort() + 6;
            if (psTrackState == null) {
                input.skipFully(pesPayloadSize);
            } else {
                // Setting the limit to the packet end means consume sees only this packet's bytes;
                // the limit is restored to the full array afterward.
                this.sampleBuffer.ensureCapacity(pesPayloadSize);
                input.readFully(this.sampleBuffer.data, 0, pesPayloadSize);
                this.sampleBuffer.setLimit(pesPayloadSize);
                this.sampleBuffer.setPosition(6);
                ParsableByteArray psPacketBuffer = this.sampleBuffer;
                // The three fixed bytes after the length hold the flags, then the PTS and DTS
                // flags in the top two bits of the second byte, then the header data length.
                psPacketBuffer.readBytes(psTrackState.pesBuffer.data, 0, 3);
                psTrackState.pesBuffer.setPosition(0);
                psTrackState.pesBuffer.skipBits(8);
                psTrackState.hasPts = psTrackState.pesBuffer.readBit();
                psTrackState.hasDts = psTrackState.pesBuffer.readBit();
                psTrackState.pesBuffer.skipBits(6);
                int pesHeaderDataLength = psTrackState.pesBuffer.readBits(8);
                // At most 64 bytes of header data fit in pesBuffer, and any excess is skipped by
                // moving the position, so the payload always starts right after the full header.
                int headerBytesToCopy = Math.min(pesHeaderDataLength, psTrackState.pesBuffer.data.length);
                psPacketBuffer.readBytes(psTrackState.pesBuffer.data, 0, headerBytesToCopy);
                psPacketBuffer.setPosition(psPacketBuffer.position + (pesHeaderDataLength - headerBytesToCopy));
                psTrackState.pesBuffer.setPosition(0);
                psTrackState.pesTimestamp = 0L;
                // A 33-bit PTS is split into 3, 15 and 15 bits, each after prefix or marker bits;
                // for example, parts 1, 0 and 5 give (1 << 30) | 5 = 1073741829.
                if (psTrackState.hasPts) {
                    psTrackState.pesBuffer.skipBits(4);
                    long ptsHigh = psTrackState.pesBuffer.readBits(3);
                    psTrackState.pesTimestamp = ptsHigh << 30;
                    psTrackState.pesBuffer.skipBits(1);
                    long ptsMiddle = psTrackState.pesBuffer.readBits(15);
                    psTrackState.pesTimestamp = (ptsMiddle << 15) | psTrackState.pesTimestamp;
                    psTrackState.pesBuffer.skipBits(1);
                    long ptsLow = psTrackState.pesBuffer.readBits(15);
                    psTrackState.pesTimestamp = ptsLow | psTrackState.pesTimestamp;
                    psTrackState.pesBuffer.skipBits(1);
                    // The DTS that follows the PTS is read only for the first such packet since
                    // track creation or the last seek; its unwrapped value is discarded, and the
                    // call runs before the PTS is unwrapped.
                    if (!psTrackState.dtsSeen && psTrackState.hasDts) {
                        psTrackState.pesBuffer.skipBits(4);
                        long dtsHigh = psTrackState.pesBuffer.readBits(3);
                        long dtsUpper = dtsHigh << 30;
                        psTrackState.pesBuffer.skipBits(1);
                        long dtsMiddle = psTrackState.pesBuffer.readBits(15);
                        long dtsUpperMiddle = dtsUpper | (dtsMiddle << 15);
                        psTrackState.pesBuffer.skipBits(1);
                        long dtsLow = psTrackState.pesBuffer.readBits(15);
                        long dts = dtsUpperMiddle | dtsLow;
                        psTrackState.pesBuffer.skipBits(1);
                        psTrackState.timestampAdjuster.unwrapTimestamp(dts);
                        psTrackState.dtsSeen = true;
                    }
                    psTrackState.pesTimestamp = psTrackState.timestampAdjuster.unwrapTimestamp(psTrackState.pesTimestamp);
                }
                // Each packet goes to the reader as one unit: it starts with the timestamp,
                // consumes the payload after the header, and then finishes.
                psTrackState.pesReader.seek(psTrackState.pesTimestamp, 4);
                psTrackState.pesReader.consume(psPacketBuffer);
                psTrackState.pesReader.packetFinished();
                ParsableByteArray buffer = this.sampleBuffer;
                // Restores the limit to the array length so later peeks into sampleBuffer are not
                // cut short.
                buffer.setLimit(buffer.data.length);
            }
            return 0;
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
    }
}
