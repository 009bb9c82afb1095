/*
 * Decrypts by taking the last tagSize bytes of the input as a tag. The tag is checked with the
 * Verifier over the associated data, the remaining ciphertext and the associated data's length in
 * bits as 8 big-endian bytes. Only after verify returns normally does the RawCipher decrypt the
 * remaining bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class TaggedCipher implements AeadCipher {
  public final RawCipher cipher;
  public final Verifier mac;

  public final int tagSize;

  public TaggedCipher(RawCipher cipher, Verifier mac, int tagSize) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagSize = tagSize;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    throw null;
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    // An input exactly tagSize long passes this check and leaves an empty ciphertext.
    if (ciphertext.length < tagSize) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    int end = ciphertext.length - tagSize;
    byte[] ciphertextWithMac = Arrays.copyOfRange(ciphertext, 0, end);
    byte[] tag = Arrays.copyOfRange(ciphertext, end, ciphertext.length);
    ByteBuffer buffer = ByteBuffer.allocate(8);
    // Example: 5 bytes of associated data gives 40. Null counts as 0, and the long multiply avoids
    // int overflow.
    long associatedDataLength = associatedData == null ? 0 : (long) associatedData.length * 8;
    buffer.putLong(associatedDataLength);
    byte[] associatedDataNumBits = Arrays.copyOf(buffer.array(), 8);
    // Any exception from verify propagates before the raw cipher ever sees the ciphertext.
    mac.verify(tag, ParcelWriter.concat(associatedData, ciphertextWithMac, associatedDataNumBits));
    return cipher.decrypt(ciphertextWithMac);
  }
}
