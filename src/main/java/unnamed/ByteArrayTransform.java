package unnamed;

import java.security.GeneralSecurityException;

/** Cryptographic transformation of byte arrays. */
public interface ByteArrayTransform {
  /**
   * Transforms the input.
   *
   * @throws GeneralSecurityException if the operation fails.
   */
  byte[] transform(final byte[] data, final byte[] associatedData) throws GeneralSecurityException;
}
