package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
/** Parses a continuous ac-4 byte stream and extracts individual frames. */
public final class Ac4PayloadReader implements StreamPayloadReader {

  /**
   * FINDING_SYNC scans for a sync word. READING_SYNC fills the 16-byte header. READING_HEADER
   * copies the rest of the frame body to the output.
   */
  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_SYNC = 1;
  private static final int STATE_READING_HEADER = 2;

  public final String formatId;

  public final BitArrayReader headerBitArray;
  public final ParsableByteArray headerArray;

  public String language;
  public int state;
  /**
   * Bytes of the current frame consumed so far. The 16 header bytes are counted, so frameSize
   * includes them.
   */
  public int bytesRead;
  /**
   * True when the last scanned byte was 0xAC. It is kept across consume calls, so a sync word
   * split between packets is still found.
   */
  public boolean seenSyncWord;
  public boolean syncIsLong;
  public int frameSize;
  public long frameDurationUs;
  public TrackFormat format;
  public SampleSink trackOutput;
  public long timeUs;

  public Ac4PayloadReader(String formatId) {
    // The sync word and frame header are read into a 16-byte buffer.
    headerBitArray = new BitArrayReader(new byte[16]);
    headerArray = new ParsableByteArray(headerBitArray.data);
    state = STATE_FINDING_SYNC;
    seenSyncWord = false;
    syncIsLong = false;
    // -9223372036854775807L marks an unset time.
    timeUs = -9223372036854775807L;
    this.formatId = formatId;
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SYNC;
    // format is kept, so setFormat is called again only if the next header differs.
    bytesRead = 0;
    seenSyncWord = false;
    syncIsLong = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void packetStarted() {}

  @Override
  public void consume(ParsableByteArray data) {
    // createTracks must have run first.
    StateChecks.checkNotNull(trackOutput);
    // State persists between calls, so one call may hold several frames or only part of one.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          consumeUntilSync(data);
          break;
        case STATE_READING_SYNC:
          if (continueRead(data, headerArray.data, 16)) {
            parseHeader();
            // The header bytes are rewound and written as the start of the sample.
            headerArray.setPosition(0);
            trackOutput.writeSampleData(headerArray, 16);
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          // For example, with frameSize 100, 84 bytes follow the header and may arrive over
          // several calls.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          trackOutput.writeSampleData(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Frames that arrive before any time is known are written without sample metadata.
            if (timeUs != -9223372036854775807L) {
              trackOutput.writeSampleMetadata(timeUs, 1, frameSize, 0, null);
              // Each following frame is stamped one frame duration later.
              timeUs += frameDurationUs;
            }
            state = STATE_FINDING_SYNC;
          }
          break;
      }
    }
  }

  @Override
  public void seek(long timeUs, int flags) {
    // An unset time keeps the current timestamp.
    if (timeUs != -9223372036854775807L) {
      this.timeUs = timeUs;
    }
  }

  @Override
  public void createTracks(BufferSink extractorOutput, TsStreamReader.IdGenerator trackIdGenerator) {
    // A new id must be generated before its name and id are read.
    trackIdGenerator.generateNewId();
    language = trackIdGenerator.getIdName();
    trackOutput = extractorOutput.createStream(trackIdGenerator.getId(), 1);
  }

  /**
   * Continues a read from the provided {@code pesBuffer} into a given {@code target}. {@code
   * bytesRead} specifies the number of bytes that have already been read from the current AC-4
   * frame.
   *
   * @param pesBuffer The ParsableByteArray to read from.
   * @param target The target array to read into.
   * @param targetLength The target length of the read.
   * @return Whether the target length has been reached.
   */
  private boolean continueRead(ParsableByteArray pesBuffer, byte[] target, int targetLength) {
    // bytesRead is the write offset into target, so a read cut short resumes there on the next
    // call.
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), targetLength - bytesRead);
    System.arraycopy(pesBuffer.data, pesBuffer.position, target, bytesRead, bytesToRead);
    pesBuffer.position += bytesToRead;
    bytesRead += bytesToRead;
    return bytesRead == targetLength;
  }

  /** Consumes data up until the first occurrence of an AC-4 sync word. */
  private void consumeUntilSync(ParsableByteArray data) {
    while (true) {
      if (data.bytesLeft() <= 0) {
        return;
      }
      if (!seenSyncWord) {
        seenSyncWord = (data.readUnsignedByte() == 0xAC);
        continue;
      }
      int secondByte = data.readUnsignedByte();
      if (secondByte == 0x40 || secondByte == 0x41) {
        seenSyncWord = false;
        syncIsLong = secondByte == 0x41;
        state = STATE_READING_SYNC;
        // Both sync bytes were already consumed from the input, so they are put back here. The
        // next 14 bytes complete the 16-byte header.
        headerArray.data[0] = (byte) 0xAC;
        headerArray.data[1] = (byte) (syncIsLong ? 0x41 : 0x40);
        bytesRead = 2;
        return;
      }
      // A rejected second byte may itself start a sync word, as in AC AC 40.
      seenSyncWord = (secondByte == 0xAC);
    }
  }

  /** Parses the AC-4 header. */
  @SuppressWarnings("ReferenceEquality")
  private void parseHeader() {
    headerBitArray.setPosition(0);
    AacFrameParser.FrameInfo frameInfo = AacFrameParser.parseFrameHeader(headerBitArray);
    // A new format is built only when something has changed, which avoids redundant setFormat
    // calls. The channel count is always 2.
    if (format == null
        || 2 != format.channelCount
        || frameInfo.sampleRate != format.sampleRate
        || !"audio/ac4".equals(format.sampleMimeType)) {
      TrackFormat.Builder builder = new TrackFormat.Builder();
      builder.language = language;
      builder.sampleMimeType = "audio/ac4";
      builder.channelCount = 2;
      builder.sampleRate = frameInfo.sampleRate;
      builder.id = formatId;
      format = builder.build();
      trackOutput.setFormat(format);
    }
    frameSize = frameInfo.frameLength;
    // In this class a sample is an access unit (frame, in the AC-4 nomenclature, as they are always
    // independently decodable), but the SampleRate specifies the number of PCM audio samples per
    // second.
    frameDurationUs = frameInfo.sampleCount * 1000000L / format.sampleRate;
  }

}
