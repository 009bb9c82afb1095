package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.IOException;

/**
 * Data object containing header information for an Ogg page.
 */
public final class OggPageHeader {
  public final int laceValues[];
  public int headerSize;

  public long granulePosition;
  public int payloadSize;
  public int revision;
  public int pageSegmentCount;

  public final ParsableByteArray scratch;

  public OggPageHeader() {
    // 255 is the largest value an unsigned byte can hold. pageSegmentCount is read as one, so the
    // lace table and scratch always fit.
    laceValues = new int[255];
    scratch = new ParsableByteArray(255);
  }

  /**
   * Peeks an Ogg page header and updates this {@link OggPageHeader} accordingly.
   *
   * @param input The {@link DataStreamInput} to read from.
   * @param quiet If true, do not raise exceptions when failing to read from the stream.
   * @return True if the header was read successfully. False if the end of input was encountered and
   *     {@code quiet} is set.
   * @throws ParseFailure If the data is malformed and {@code quiet} is false.
   */
  public boolean populate(DataStreamInput input, boolean quiet) throws IOException {
    // Fields are cleared first, so a false return leaves zeros rather than values from the
    // previous page.
    reset();

    // 27 bytes: the fixed part of the page header
    scratch.reset(27);
    // Bytes are only peeked. A mismatched capture pattern returns false even when quiet is false;
    // the pattern is the same constant skipToCapturePattern searches for.
    if (!InputUtil.peekFullyAllowEof(
        input, scratch.data, 0, 27, quiet)
        || scratch.readUnsignedInt() != 1332176723L) {
      return false;
    }

    int version = scratch.readUnsignedByte();
    if (version != 0) {
      if (quiet) {
        return false;
      }
      throw ParseFailure.create("unsupported bit stream revision");
    }

    revision = scratch.readUnsignedByte();
    // granule position: 8 bytes, little-endian
    byte[] data = scratch.data;
    long granule = 0;
    // Builds the value little-endian; the 0xFF mask stops negative bytes from sign-extending.
    // Example: bytes 01 02 00 00 00 00 00 00 give 0x0201 = 513.
    for (int shift = 0; shift < 64; shift += 8) {
      granule |= (data[scratch.position++] & 0xFFL) << shift;
    }
    granulePosition = granule;
    scratch.skipInt(); // bitstream serial number - discard it
    scratch.skipInt(); // page sequence number - discard it
    scratch.skipInt(); // checksum - discard it
    pageSegmentCount = scratch.readUnsignedByte();
    // Example: 3 segments give a 30-byte header.
    headerSize = 27 + pageSegmentCount;
    scratch.reset(pageSegmentCount);
    if (!InputUtil.peekFullyAllowEof(input, scratch.data, 0, pageSegmentCount, quiet)) {
      return false;
    }

    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.readUnsignedByte();
      // Example: lace values 255, 255, 10 give a payload of 520. The maximum is 255 * 255 = 65025.
      payloadSize += laceValues[i];
    }
    return true;
  }

  /**
   * Skip to the start of an Ogg capture pattern, or the end of input if no pattern is found.
   *
   * @param input input {@link DataStreamInput} to read data.
   * @param limit limit position to search to. Set to -1 for no limit.
   * @return true if the capture pattern was found, false if we reached the end of input.
   * @throws IOException If peeking or reading from input fails unexpectedly.
   */
  public boolean skipToCapturePattern(DataStreamInput input, long limit) throws IOException {
    // Requires that the peek position equal getLength() on entry; otherwise checkState throws.
    Preconditions.checkState(input.getLength() == input.getPeekPosition());
    scratch.reset(4);
    // A limit of -1 searches without bound. Otherwise the search runs only while getLength() + 4
    // is below limit, so the 4-byte window stays inside it.
    while (limit == -1L || input.getLength() + 4L < limit) {
      if (!InputUtil.peekFullyAllowEof(input, scratch.data, 0, 4, true)) {
        break;
      }
      scratch.setPosition(0);
      if (scratch.readUnsignedInt() == 1332176723L) {
        // Found capture pattern.
        input.resetPeek();
        return true;
      }

      // This isn't the capture pattern: advance by 1 and try again.
      input.resetPeek();
      input.trySkip(1);
    }

    // Reached the limit or end of input: skip byte by byte.
    while (limit == -1L || input.getLength() < limit) {
      if (input.trySkip(1) == -1) {
        break;
      }
    }
    return false;
  }

  public void reset() {
    revision = 0;
    granulePosition = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }
}
