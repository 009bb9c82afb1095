/*
 * Decrypts ciphertexts that carry their own encrypted key. The delegate cipher unwraps the key,
 * PrimitiveRegistry builds a cipher of the keyset's key type from it, and that cipher decrypts the
 * payload with the caller's associated data.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAead implements AeadCipher {
   public static final byte[] EMPTY = new byte[0];
   public final AeadCipher delegate;
   public final KeyTemplateInfo keysetHandle;

   public PrefixedAead(KeyTemplateInfo keysetHandle, AeadCipher delegate) {
      this.keysetHandle = keysetHandle;
      this.delegate = delegate;
   }

   @Override
   public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      try {
         // Layout: 4-byte key length, the encrypted key, then the encrypted payload.
         ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
         int keyLength = buffer.getInt();
         // The key must be non-empty and fit after the 4-byte header; a 20-byte ciphertext allows
         // lengths 1 to 16, and the rest is payload.
         if (keyLength <= 0 || keyLength > ciphertext.length - 4) {
            throw new GeneralSecurityException("invalid ciphertext");
         }

         byte[] keyBytes = new byte[keyLength];
         buffer.get(keyBytes, 0, keyLength);
         byte[] payload = new byte[buffer.remaining()];
         buffer.get(payload, 0, buffer.remaining());
         // The key is unwrapped with empty associated data, so only the payload is bound to the
         // caller's associatedData.
         keyBytes = this.delegate.decrypt(keyBytes, EMPTY);
         AeadCipher cipher = (AeadCipher)PrimitiveRegistry.getPrimitive(this.keysetHandle.getKeyType(), keyBytes, AeadCipher.class);
         return cipher.decrypt(payload, associatedData);
      } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
         throw new GeneralSecurityException("invalid ciphertext", e);
      }
   }

   // Only decryption is available; this always throws.
   @Override
   public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      throw null;
   }
}
