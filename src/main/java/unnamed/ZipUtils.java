package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

/**
 * Utility methods about ZIP archive.
 */
public final class ZipUtils implements Supplier,ValueProvider3{

    public static final ZipUtils INSTANCE = new ZipUtils();

    @Override
    public Object get() {
        FlagApi flagApi = PublicApi.INSTANCE;
        // Returns the value from the shared feature flag supplier.
        return ((FeatureFlagSupplier) FeatureFlagHolder.featureFlags.INSTANCE.get()).get();
    }

    /**
     * 默认Mac
     */
    @Override
    public Object getMac(String algorithm, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            // With no provider, the JCA picks the first installed provider that supports the
            // algorithm.
            return Mac.getInstance(algorithm);
        } else {
            return Mac.getInstance(algorithm, provider);
        }
    }

    /**
     * Checks if the given expression is true and if not, throws the given error message.
     *
     * @param expression The expression to check
     * @param errorMessage The error message
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static final boolean requiresRequestBody(String method) {
        Intrinsics.requireNonNullParam(method, "method");
        // Only exactly "GET" and "HEAD" return false. Every other method counts as needing a body.
        return (Intrinsics.areEqual(method, "GET") ^ true) && (Intrinsics.areEqual(method, "HEAD") ^ true);
    }

  /**
   * Record signature, minimal record size without a comment, and offset of the comment length
   * field, as defined by the ZIP format.
   */
  private static final int EOCD_SIG = 0x06054b50;
  private static final int EOCD_SIZE = 22;
  private static final int EOCD_COMMENT_LENGTH_OFFSET = 20;

  /**
   * Asserts that the specified {@link ByteBuffer} uses little-endian byte ordering.
   *
   * @throws IllegalArgumentException if {@code buffer} did not use little-endian byte ordering
   */
  public static void checkLittleEndian(ByteBuffer buffer) {
    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
      throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
    }
  }

  /**
   * Finds the End of Central Directory record near the end of a ZIP file.
   *
   * @return the buffer starting at the End of CD record and running to the end of the archive,
   *     paired with the offset of that record in the archive, or {@code null} if it was not found.
   */
  public static Pair findEndOfCentralDirectory(RandomAccessFile jarFile, int maxZipCommentLength) throws IOException {
    // Read the last bytes of the archive, enough to hold the End of CD record and a comment of
    // up to maxZipCommentLength bytes.
    long archiveLength = jarFile.length();
    // Too short to hold even an empty End of CD record.
    if (archiveLength < EOCD_SIZE) {
        return null;
    }

    // Reads at most maxZipCommentLength + 22 bytes, and fewer for small files. For example, a
    // 100-byte archive gives a 100-byte buffer.
    ByteBuffer buffer =
            ByteBuffer.allocate((int) Math.min(maxZipCommentLength, archiveLength - EOCD_SIZE) + EOCD_SIZE);

    buffer.order(ByteOrder.LITTLE_ENDIAN);

    // Archive offset of buffer index 0. It is added to the record's buffer index to give the
    // returned offset.
    long eocdOffset = archiveLength - buffer.capacity();
    jarFile.seek(eocdOffset);
    jarFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity()); // Fill the ByteBuffer.
    checkLittleEndian(buffer);

    int comment = -1;
    // Walk backwards from the end, accepting the signature only where the stored comment length
    // matches the distance to the end of the buffer.
    for (int i = 0, eocdPos = buffer.capacity() - EOCD_SIZE; i <= Math.min(eocdPos, 0xFFFF); i++) {
      // i is the candidate comment length. A record at eocd ends exactly i bytes before the end of
      // the buffer.
      final int eocd = eocdPos - i;
      // The cast to char reads the 16-bit comment length as unsigned.
      if (buffer.getInt(eocd) == EOCD_SIG && (char) buffer.getShort(eocd + EOCD_COMMENT_LENGTH_OFFSET) == i) {
        comment = eocd;
        break;
      }
    }

    // No signature with a matching comment length was found in the scanned range.
    if (comment == -1) {
      return null;
    }

    // Slice from the End of CD record to the end of the archive.
    ((Buffer) buffer).position(comment);
    // A slice uses big-endian order by default, so little-endian is set again below.
    ByteBuffer byteBuffer = buffer.slice();
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The second value is the record's absolute offset in the archive.
    return Pair.create(byteBuffer, eocdOffset + comment);
  }
}
