/*
 * Serializes protocol-buffer fields into a fixed byte array, advancing position as it writes. Each
 * field writer emits a tag varint, made of the field number shifted left three bits and ORed with
 * the wire type. The payload follows from the varint, fixed-width or length-delimited writers.
 * Running past the array surfaces as the array's own IndexOutOfBoundsException, which each writer
 * rethrows as CodedOutputException. Bytes written before that failure stay in the buffer.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;

/**
 * Protocol buffer output that writes data directly to a byte array.
 */
public final class ByteArrayCodedOutput extends AbstractCodedOutput {
  /**
   * The byte array buffer to write to.
   */
  public final byte[] buffer;
  /**
   * The max size of the buffer.
   */
  public final int limit;
  /**
   * The current position of the buffer.
   */
  public int position;

  /**
   * Creates a new output wrapping the given byte array, writing from its start.
   */
  public ByteArrayCodedOutput(byte[] buffer, int offset, int limit) {
    super(null);
    // ORing the two values gives a negative result when either one is negative. This single test
    // therefore rejects both a negative limit and a limit larger than the array. Writing always
    // starts at index 0.
    if ((buffer.length - limit | limit) < 0) {
      throw new IllegalArgumentException(
          String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                  buffer.length, 0, limit));
    }

    this.buffer = buffer;
    this.position = 0;
    this.limit = limit;
  }

  @Override
  public void writeTag(int fieldNumber, int wireType) throws IOException {
    // Example: field 1 with wire type 2 gives 1 << 3 | 2 = 10, written as the single byte 0x0A.
    this.writeVarint32(fieldNumber << 3 | wireType);
  }

  @Override
  public void writeInt32NoTag(int value) throws IOException {
    // Negative ints are written as 64-bit varints so that they decode as sign-extended values. For
    // example, -1 takes ten bytes: nine 0xFF bytes and a final 0x01.
    if (value >= 0) {
      writeVarint32(value);
    } else {
      // Must sign-extend.
      writeVarint64(value);
    }
  }

  @Override
  public void writeVarint32(int value) throws IOException {
    try {
      while (true) {
        // Emits seven bits per byte, lowest group first, with the high bit set when more bytes
        // follow. The unsigned shift makes any negative value end after five bytes. Example: 300
        // is written as 0xAC, then 0x02.
        if ((value & ~0x7F) == 0) {
          buffer[position++] = (byte) value;
          return;
        }

        buffer[position++] = (byte) ((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
    }
  }

  @Override
  public void writeVarint64(long value) throws IOException {
    // The unchecked fast path runs only when at least ten bytes are left. Ten is the most a 64-bit
    // value can need in 7-bit groups, so this path cannot write past the limit. The constructor
    // keeps the limit within the array length.
    if (HAS_UNSAFE_ARRAY_OPERATIONS && limit - position >= 10) {
      while (true) {
        if ((value & ~0x7FL) == 0) {
          UnsafeMemory.unsafe.putByte(buffer, UnsafeMemory.baseOffset + (position++), (byte) value);
          return;
        }

        UnsafeMemory.unsafe.putByte(buffer, UnsafeMemory.baseOffset + (position++), (byte) (((int) value & 0x7F) | 0x80));
        value >>>= 7;
      }
    } else {
      try {
        while (true) {
          if ((value & ~0x7FL) == 0) {
            buffer[position++] = (byte) value;
            return;
          }

          buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
          value >>>= 7;
        }
      } catch (IndexOutOfBoundsException e) {
        throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
      }
    }
  }

  @Override
  public void writeByte(byte value) throws IOException {
    try {
      buffer[position++] = value;
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
    }
  }

  public void writeBytes(byte[] value, int offset, int length) throws IOException {
    writeByteArrayRaw(value, offset, length);
  }

  @Override
  public void writeStringField(int fieldNumber, String value) throws IOException {
    // Save the current position and increment past the length field. We'll come back
    // and write the length field after the encode is complete.
    this.writeVarint32(fieldNumber << 3 | 2);

    // startPos lies just after the tag, so every rollback below keeps the tag.
    int startPos = position;
    try {
      // UTF-8 byte length of the string is at least its UTF-16 code unit length (value.length()),
      // and at most 3 times of it. Optimize for the case where we know this length results in a
      // constant varint length - saves measuring length before writing string.
      int maxLength = value.length() * 3;
      int maxLengthVarIntSize = varint32Size(maxLength);
      int minLengthVarIntSize = varint32Size(value.length());

      // The encoded length lies between value.length() and three times that, so equal varint sizes
      // at both ends fix the prefix size. That many bytes are skipped, the string is encoded in
      // place, and the real length is written back into the gap. Example: 40 chars give bounds 40
      // and 120, both one byte. 50 chars give 50 and 150, which take one and two bytes, so the
      // else branch measures the length first.
      if (maxLengthVarIntSize == minLengthVarIntSize) {
        position = startPos + minLengthVarIntSize;
        int endPos = Utf8Codec.encode(value, buffer, position, limit - position);
        position = startPos;
        // Utf8Codec.encode returns the end position. The payload length is that end minus the
        // start and the reserved prefix bytes.
        int length = endPos - startPos - minLengthVarIntSize;
        writeVarint32(length);
        // writeVarint32 left position at the end of the prefix, so this moves it back to the end
        // of the string.
        position = endPos;
      } else {
        int length = Utf8Codec.encodedLength(value);
        writeVarint32(length);
        position = Utf8Codec.encode(value, buffer, position, limit - position);
      }
    } catch (Utf8Exception e) {
      // Ill-formed UTF-16 makes the encoder throw. Rolling back to just after the tag discards any
      // partial prefix or payload. The String.getBytes fallback then writes the length and the
      // bytes.
      position = startPos;
      AbstractCodedOutput.logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
          "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
      byte[] bytes = value.getBytes(ProtoInternal.UTF_8);
      try {
        int length = bytes.length;
        writeVarint32(length);
        writeBytes(bytes, 0, length);
      } catch (IndexOutOfBoundsException ex) {
        throw new CodedOutputException(ex);
      }
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(e);
    }
  }

  @Override
  public void writeFixed64Field(int fieldNumber, long value) throws IOException {
    // Wire type 1 marks a fixed 64-bit payload of eight little-endian bytes.
    writeVarint32(fieldNumber << 3 | 1);
    writeLittleEndian64(value);
  }

  @Override
  public void writeInt64Field(int fieldNumber, long value) throws IOException {
    writeVarint32(fieldNumber << 3);
    writeVarint64(value);
  }

  @Override
  public void writeMessageField(int fieldNumber, ProtoMessage value) throws IOException {
    writeVarint32(fieldNumber << 3 | 2);
    // The length prefix comes from getSerializedSize before the body is written, so it must equal
    // the number of bytes writeTo produces.
    writeVarint32(value.getSerializedSize());
    value.writeTo(this);
  }

  @Override
  public void writeInt32Field(int fieldNumber, int value) throws IOException {
    writeVarint32(fieldNumber << 3);
    // Uses the same sign handling as writeInt32NoTag, so a negative value takes ten bytes.
    if (value >= 0) {
      writeVarint32(value);
    } else {
      writeVarint64(value);
    }
  }

  @Override
  public void writeBoolField(int fieldNumber, boolean value) throws IOException {
    writeVarint32(fieldNumber << 3);
    // Wire type 0 expects a varint, and the values 1 and 0 are already one-byte varints.
    writeByte(value ? (byte) 1 : (byte) 0);
  }

  @Override
  public void writeFixed32Field(int fieldNumber, int value) throws IOException {
    // Wire type 5 marks a fixed 32-bit payload of four little-endian bytes.
    writeVarint32(fieldNumber << 3 | 5);
    writeLittleEndian32(value);
  }

  @Override
  public void writeTaggedVarint32(int fieldNumber, int value) throws IOException {
    writeVarint32(fieldNumber << 3);
    writeVarint32(value);
  }

  @Override
  public void writeLittleEndian32(int value) throws IOException {
    try {
      // The least significant byte comes first, so 0x12345678 is written as 78 56 34 12.
      buffer[position++] = (byte) ( value        & 0xFF);
      buffer[position++] = (byte) ((value >>  8) & 0xFF);
      buffer[position++] = (byte) ((value >> 16) & 0xFF);
      buffer[position++] = (byte) ((value >> 24) & 0xFF);
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
    }
  }

  @Override
  public void writeLittleEndian64(long value) throws IOException {
    try {
      buffer[position++] = (byte) (value        & 0xFF);
      buffer[position++] = (byte) ((value >>  8) & 0xFF);
      buffer[position++] = (byte) ((value >> 16) & 0xFF);
      buffer[position++] = (byte) ((value >> 24) & 0xFF);
      buffer[position++] = (byte) (((int) (value >> 32)) & 0xFF);
      buffer[position++] = (byte) (((int) (value >> 40)) & 0xFF);
      buffer[position++] = (byte) (((int) (value >> 48)) & 0xFF);
      buffer[position++] = (byte) (((int) (value >> 56)) & 0xFF);
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
    }
  }

  public void writeByteArrayRaw(byte[] value, int offset, int length) throws IOException {
    try {
      // System.arraycopy checks the range before it copies anything. On failure nothing is copied,
      // and position advances only after a successful copy.
      System.arraycopy(value, offset, this.buffer, position, length);
      position += length;
    } catch (IndexOutOfBoundsException e) {
      throw new CodedOutputException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, length), e);
    }
  }

  /**
   * Returns the space left in the buffer.
   */
  public int spaceLeft() {
    return limit - position;
  }

  /**
   * Returns the number of bytes the value takes as an unsigned 32-bit varint.
   */
  private static int varint32Size(int value) {
    // Counts 7-bit groups using an unsigned shift. For example, 127 takes one byte, 300 takes two,
    // and any negative value takes five.
    int size = 1;
    while ((value & ~0x7F) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }
}
