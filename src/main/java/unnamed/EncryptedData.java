/*
 * Groups cipher bytes with nonce and tag strings; the array is stored as passed, not copied.
 */
package unnamed;

public final class EncryptedData {
  public final byte[] cipherBytes;
  public final String nonce;
  public final String tag;

  public EncryptedData(byte[] cipherBytes, String nonce, String tag) {
    this.cipherBytes = cipherBytes;
    this.nonce = nonce;
    this.tag = tag;
  }
}
