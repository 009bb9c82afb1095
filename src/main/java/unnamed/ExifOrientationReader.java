/*
 * Scans a JPEG-style stream marker by marker for the segment of type 225 and reads that segment
 * whole into memory. It then walks the first image file directory the segment points to and
 * returns the value of tag 274, or -1 otherwise. The constructor installs a StreamDataReader as
 * reader, and readOrientation casts reader back to that class, so it depends on that constructor.
 * Skipping and reading both loop until their byte count is met, and a stream that ends early leads
 * to -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * An object designed to read image orientation from EXIF metadata.
 */
public class ExifOrientationReader {
    public static final byte[] EXIF_HEADER = "".getBytes(Charset.forName("UTF-8"));

    /**
     * Indexed by the tag's format code, which is checked to lie in 1..12 before the lookup, so
     * entry 0 is never read.
     */
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    public final DataReader reader;

    public ExifOrientationReader(InputStream is) {
        this.reader = new StreamDataReader(is);
    }

    public int readOrientation() throws IOException {
        StreamDataReader streamReader = (StreamDataReader) reader;
        // 65496 == 0xFFD8
        int segmentId = streamReader.readUnsignedShort();
        // The first two bytes are masked with 0xFFD8, so any value carrying all of those bits
        // passes, as do the two byte-order marks; anything else returns -1 without reading
        // further.
        if ((segmentId & 0xFFD8) != 65496 /* SOI_SEGMENT */
                && segmentId != 19789 /* BIG_ENDIAN */
                && segmentId != 18761 /* LITTLE_ENDIAN */
                ) {
            return -1;
        }

        int segmentLength;
        while (true) {
            short segmentStart = (short) (streamReader.stream.read() & 0xFF);
            if (segmentStart == 255) {
                short segmentType = (short) (streamReader.stream.read() & 0xFF);
                // 218 == start of scan, 217 == end of image
                if (segmentType != 218 && segmentType != 217) {
                    // The length field counts its own two bytes, so a stored length of 16 leaves
                    // 14 bytes of payload to skip or read.
                    segmentLength = streamReader.readUnsignedShort() - 2;
                    if (segmentType == 225 /* EXIF_SEGMENT */) {
                        break;
                    }

                    // Skip the segment, reading single bytes when skip() makes no progress
                    long total = segmentLength;
                    long skippedTotal = 0L;
                    if (total >= 0L) {
                        long toSkip;
                        long skipped;
                        for (toSkip = total; toSkip > 0L; toSkip -= skipped) {
                            skipped = streamReader.stream.skip(toSkip);
                            if (skipped <= 0L) {
                                if (streamReader.stream.read() == -1) {
                                    break;
                                }
                                skipped = 1L;
                            }
                        }
                        skippedTotal = total - toSkip;
                    }
                    if (skippedTotal == total) {
                        continue;
                    }
                }
            }
            // Reached when the marker byte is not 255, when the segment is start of scan or end of
            // image, or when a skip came up short.
            segmentLength = -1;
            break;
        }

        if (segmentLength == -1) {
            return -1;
        }

        byte[] segmentData = new byte[segmentLength];
        int toRead;
        int bytesRead;
        for (toRead = segmentLength; toRead > 0; toRead -= bytesRead) {
            bytesRead = streamReader.stream.read(segmentData, segmentLength - toRead, toRead);
            if (bytesRead == -1) {
                break;
            }
        }

        if (segmentLength - toRead == segmentLength) {
            // Do we have enough data?
            boolean hasJpegExifPreamble = segmentLength > EXIF_HEADER.length;
            if (hasJpegExifPreamble) {
                for (int i = 0; i < EXIF_HEADER.length; i++) {
                    if (segmentData[i] != EXIF_HEADER[i]) {
                        hasJpegExifPreamble = false;
                        break;
                    }
                }
            }

            if (hasJpegExifPreamble) {
                // Absolute gets leave the position at 0, so remaining() stays equal to
                // segmentLength for the bounds checks below.
                ByteBuffer buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(segmentData).order(ByteOrder.BIG_ENDIAN)).limit(segmentLength);

                // Identify the byte order
                short byteOrderIdentifier = buffer.getShort(6);
                buffer.order(byteOrderIdentifier == 18761 /* LITTLE_ENDIAN */ ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);

                // Get first IFD offset
                int offset = buffer.getInt(10) + 6;

                short tagCount = buffer.getShort(offset);

                for (int i = 0; i < tagCount; i++) {

                    // Each entry is 12 bytes and follows the 2-byte count; with the directory at
                    // 14, entry 1 starts at 14 + 2 + 12 = 28.
                    int tagOffset = i * 12 + (offset + 2);

                    // Is this the orientation tag?
                    if (buffer.getShort(tagOffset) == 274 /* ORIENTATION_TAG_TYPE */) {
                        // Check data format type is valid
                        short formatCode = buffer.getShort(tagOffset + 2);
                        if (formatCode >= 1 && formatCode <= 12) {
                            int componentCount = buffer.getInt(tagOffset + 4);
                            if (componentCount >= 0) {
                                int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];

                                // There must be four bytes or less
                                if (byteCount <= 4) {
                                    int tagValueOffset = tagOffset + 8;
                                    // Do the tag offset and length fit into the buffer?
                                    if (tagValueOffset >= 0 && tagValueOffset <= buffer.remaining()
                                            && byteCount >= 0 && byteCount + tagValueOffset <= buffer.remaining()) {
                                        // Read as a short from the entry's value field, in the
                                        // byte order chosen from the mark.
                                        return buffer.getShort(tagValueOffset);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return -1;
    }

    /**
     * A wrapper over an {@link InputStream} that reads big-endian 16-bit values.
     */
    public static class StreamDataReader implements DataReader {
        public final InputStream stream;

        public StreamDataReader(InputStream is) {
            this.stream = is;
        }

        public int readUnsignedShort() throws IOException {
            // Combines two reads high byte first; masking each keeps the result in 0..65535.
            return ((stream.read() << 8) & 0xFF00) | (stream.read() & 0xFF);
        }
    }

    public interface DataReader {
    }
}
