/*
 * Operations on a message of type T: serialize, size, merge, parse from bytes, check
 * initialization, freeze, create, compare and hash.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {

  void writeTo(Object message, MessageWriter writer) throws IOException;

  void mergeFrom(Object message, Object other);

  void makeImmutable(Object message);
  int getSerializedSize(Object message);

  boolean isInitialized(Object message);

  /**
   * Parses the bytes of data from position up to limit into message.
   */
  void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseContext registry) throws IOException;

  Object newInstance();

  boolean isEqual(Object message, Object other);
  int computeHashCode(Object message);
}
