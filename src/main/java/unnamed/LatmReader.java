/*
 * Turns a LOAS/LATM byte stream into audio samples with a state machine whose state survives
 * between consume calls, so a frame may span several input buffers. It matches the syncword, takes
 * the 13-bit frame length and gathers the frame into sampleBuffer's array, which bitReader reads
 * too. A full frame may carry a new StreamMuxConfig, whose AudioSpecificConfig becomes the track
 * Format. Its mux slot is then written to trackOutput, stamped with a time that grows by one frame
 * duration per frame. createTracks must run before consume, and seek drops any partial frame and
 * the known config.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Format;

import java.util.Collections;

/**
 * Parses a continuous LATM audio stream: searches for the 11-bit LOAS syncword and extracts the
 * payload of each AudioMuxElement.
 */
public final class LatmReader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_FINDING_SYNC_SECOND_BYTE = 1;
  private static final int STATE_READING_HEADER = 2;
  private static final int STATE_READING_FRAME = 3;

  /**
   * Sentinel for an unknown time; packetStarted ignores it and no sample metadata is written while
   * timeUs holds it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final String trackName;
  public final ParsableByteArray sampleBuffer;
  /**
   * Wraps sampleBuffer's array, so both must be reset together whenever that array is replaced.
   */
  public final BitReader bitReader;

  public TrackOutput trackOutput;
  public String trackId;

  public int state;
  public int frameHeader;
  public int frameLength;
  public int frameBytesRead;
  public long pendingTimestamp;
  public long frameDurationUs;
  public long timeUs;

  // Parsed from StreamMuxConfig.
  public int audioMuxVersionA;
  /**
   * Kept from the last full config so frames with useSameStreamMux set reuse it.
   */
  public int numSubframes;

  // Parsed AudioSpecificConfig.
  public int channelCount;
  public int sampleRate;
  public String language;

  // Parsed from StreamMuxConfig.
  public boolean otherDataPresent;
  public int frameLengthType;

  // Set when reading the format.
  public Format format;
  /**
   * Set once any config has been parsed; frames that come before one are read but not written out.
   */
  public boolean hasHeader;

  public LatmReader(String trackName) {
    this.trackName = trackName;
    // Starting capacity only; frames longer than 1024 bytes swap in a bigger array.
    sampleBuffer = new ParsableByteArray(/* limit= */ 1024);
    bitReader = new BitReader(sampleBuffer.data);
    timeUs = TIME_UNSET;
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SYNC;
    // Without a known time or config, samples are dropped until a packet time and a full config
    // arrive.
    timeUs = TIME_UNSET;
    hasHeader = false;
  }

  @Override
  public void createTracks(BufferSink output, ResourceCallbacks.IdGenerator idGenerator) {
    idGenerator.generateNewId2();
    trackOutput = output.createStream(idGenerator.getId(), 1);
    trackId = idGenerator.getIdName();
  }

  @Override
  public void packetStarted(long timeUs, int flags) {
    // When a packet has no time, timeUs keeps the value advanced from earlier frames.
    if (timeUs != TIME_UNSET) {
      this.timeUs = timeUs;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void consume(ParsableByteArray data) throws ParserException {
    Assertions.checkNotNull(trackOutput); // Asserts createTracks() has been called.

    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          // Any other byte is skipped, one at a time, until the first sync byte shows up.
          if (data.readUnsignedByte() == 0x56) {
            state = STATE_FINDING_SYNC_SECOND_BYTE;
          }
          break;
        case STATE_FINDING_SYNC_SECOND_BYTE:
          int secondByte = data.readUnsignedByte();
          // The first byte plus the top three bits of the second make up the 11-bit syncword; the
          // five low bits start the length.
          if ((secondByte & 0xE0) == 0xE0) {
            // The low bits of this byte hold the high bits of the frame length.
            frameHeader = secondByte;
            state = STATE_READING_HEADER;
          } else if (secondByte != 0x56) {
            state = STATE_FINDING_SYNC;
          }
          break;
        case STATE_READING_HEADER:
          // Example: header byte 0xE1 followed by 0x20 gives (0x01 << 8) | 0x20 = 288 bytes; the
          // largest length is 8191.
          frameLength = ((frameHeader & ~0xE0) << 8) | data.readUnsignedByte();
          byte[] frameData = sampleBuffer.data;
          // The array only grows; a shorter frame later reuses the bigger array.
          if (frameLength > frameData.length) {
            if (frameData.length < frameLength) {
              frameData = new byte[frameLength];
            }
            sampleBuffer.reset(frameData, frameLength);
            bitReader.reset(sampleBuffer.data);
          }
          frameBytesRead = 0;
          state = STATE_READING_FRAME;
          break;
        case STATE_READING_FRAME:
          int toRead = Math.min(data.bytesLeft(), frameLength - frameBytesRead);
          // Resumes at frameBytesRead, so a frame split over two buffers is joined in place.
          data.readBytes(bitReader.data, frameBytesRead, toRead);
          frameBytesRead += toRead;
          if (frameBytesRead == frameLength) {
            // We've read the entire sample.
            bitReader.setPosition(0);
            // When set, the stored config from an earlier frame applies and this frame holds no
            // config.
            boolean useSameStreamMux = bitReader.readBit();
            if (!useSameStreamMux) {
              hasHeader = true;
              int audioMuxVersion = bitReader.readBits(1);
              audioMuxVersionA = audioMuxVersion == 1 ? bitReader.readBits(1) : 0;
              if (audioMuxVersionA != 0) {
                // audioMuxVersionA values other than 0 are reserved.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              if (audioMuxVersion == 1) {
                readPayloadLengthInfo(bitReader);
              }
              if (!bitReader.readBit()) {
                // Only allStreamsSameTimeFraming streams are supported.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              numSubframes = bitReader.readBits(6);
              int numProgram = bitReader.readBits(4);
              int numLayer = bitReader.readBits(3);
              if (numProgram != 0 || numLayer != 0) {
                // Only a single program (0) and layer (0) are supported.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              if (audioMuxVersion == 0) {
                int startPosition = bitReader.getPosition();
                int readBits = parseAudioSpecificConfig(bitReader);
                bitReader.setPosition(startPosition);
                // Parsing once only measures the config; after rewinding, the raw bits are copied
                // whole, so 13 bits become a 2-byte array padded at the end.
                byte[] initData = new byte[(readBits + 7) / 8];
                bitReader.readBytes(initData, 0, readBits);
                Format.Builder formatBuilder = new Format.Builder();
                formatBuilder.id = trackId;
                formatBuilder.sampleMimeType = "audio/mp4a-latm";
                formatBuilder.language = language;
                formatBuilder.channelCount = channelCount;
                formatBuilder.sampleRate = sampleRate;
                formatBuilder.initializationData = Collections.singletonList(initData);
                formatBuilder.label = trackName;
                Format format = formatBuilder.build();
                // An unchanged config leaves the format, and the frame duration, as they were.
                if (!format.equals(this.format)) {
                  this.format = format;
                  // 1024 samples per frame, in microseconds.
                  this.frameDurationUs = 1024000000L / format.sampleRate;
                  trackOutput.format(format);
                }
              } else {
                // For version 1 the length info gives the config's bit size; the bits left after
                // parsing are skipped.
                bitReader.skipBits((int) readPayloadLengthInfo(bitReader) - parseAudioSpecificConfig(bitReader));
              }
              frameLengthType = bitReader.readBits(3);
              // Skip the fields that depend on frameLengthType.
              switch (frameLengthType) {
                case 0:
                  bitReader.skipBits(8);
                  break;
                case 1:
                  bitReader.skipBits(9);
                  break;
                case 3:
                case 4:
                case 5:
                  bitReader.skipBits(6);
                  break;
                case 6:
                case 7:
                  bitReader.skipBits(1);
                  break;
                default:
                  throw new IllegalStateException();
              }
              otherDataPresent = bitReader.readBit();
              pendingTimestamp = 0;
              if (otherDataPresent) {
                if (audioMuxVersion == 1) {
                  pendingTimestamp = readPayloadLengthInfo(bitReader);
                } else {
                  boolean moreOtherDataLength;
                  // Each round reads a continue bit and 8 more bits, shifting earlier bits up:
                  // bytes 0x01 then 0x00 give 256.
                  do {
                    moreOtherDataLength = bitReader.readBit();
                    pendingTimestamp = pendingTimestamp << 8;
                    pendingTimestamp += bitReader.readBits(8);
                  } while (moreOtherDataLength);
                }
              }
              // Skips the 8-bit checksum when the presence bit is set; it is not verified.
              if (bitReader.readBit()) {
                bitReader.skipBits(8); // crc
              }
            }
            // Without a previously read stream mux config the packet can't be decoded.
            if (hasHeader) {
              // Checked on every frame, since these values may come from a config read in an
              // earlier frame.
              if (audioMuxVersionA != 0) {
                // audioMuxVersionA values other than 0 are reserved.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              if (numSubframes != 0) {
                // numSubframes values other than 0 are not supported.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              if (frameLengthType != 0) {
                // Only frameLengthType 0 is supported.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              int muxSlotLengthBytes = 0;
              int tmp;
              // A 0xFF byte means more follows: 0xFF then 0x10 gives 255 + 16 = 271 bytes.
              do {
                tmp = bitReader.readBits(8);
                muxSlotLengthBytes += tmp;
              } while (tmp == 0xFF);

              int bitPosition = bitReader.getPosition();
              // Multiplying by 8L does the math in long, so large lengths can't overflow.
              if (bitPosition + muxSlotLengthBytes * 8L > frameLength * 8L) {
                // The mux slot can't extend beyond the end of the frame.
                throw ParserException.create(/* message= */ null, /* cause= */ null);
              }
              // A byte-aligned slot is sent from its place in the array; otherwise bitReader
              // copies the bits to the front of the array, over bytes already parsed, before
              // sending.
              if ((bitPosition & 0x07) == 0) {
                sampleBuffer.setPosition(bitPosition >> 3);
              } else {
                bitReader.readBytes(sampleBuffer.data, 0, muxSlotLengthBytes * 8);
                sampleBuffer.setPosition(0);
              }
              // Sends muxSlotLengthBytes bytes starting at sampleBuffer's current position.
              trackOutput.sampleData(sampleBuffer, muxSlotLengthBytes);
              if (timeUs != TIME_UNSET) {
                // Flag 1 marks each sample as a key frame; the time grows by one frame so later
                // frames in the same packet get later times.
                trackOutput.sampleMetadata(timeUs, 1, muxSlotLengthBytes, 0, null);
                timeUs += frameDurationUs;
              }

              if (otherDataPresent) {
                // Skips the other-data bits so the reader ends past them.
                bitReader.skipBits((int) pendingTimestamp);
              }
            }
            // Frame finished, so the search starts over with the next syncword.
            state = STATE_FINDING_SYNC;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  public static long readPayloadLengthInfo(BitReader bitReader) {
    // Two bits pick a width of 8, 16, 24 or 32 bits: 01 means a 16-bit value follows.
    int tmp = bitReader.readBits(2);
    int expression = (tmp + 1) * 8;
    return bitReader.readBits(expression);
  }

  /** Parses the AudioSpecificConfig and returns the number of bits it occupied. */
  public final int parseAudioSpecificConfig(BitReader bitReader) throws ParserException {
    // Bits used are found from the bits left before and after; parsing also stores the language,
    // rate and channel count in fields.
    int bitsLeftBefore = bitReader.bitsLeft();
    AudioSpecificConfig.Result result = AudioSpecificConfig.parse(bitReader, true);
    language = result.language;
    sampleRate = result.sampleRate;
    channelCount = result.channelCount;
    return bitsLeftBefore - bitReader.bitsLeft();
  }
}
