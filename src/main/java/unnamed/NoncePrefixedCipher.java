/*
 * Decrypts messages whose first 12 bytes are the nonce, handing the rest and the noise argument to
 * a CipherEngine built from the key.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NoncePrefixedCipher implements AeadCipher {

    public final CipherEngine cipher;

    public NoncePrefixedCipher(byte[] key) throws GeneralSecurityException {
        cipher = new CipherEngine(key);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] noise) throws GeneralSecurityException {
        // the ciphertext is prefixed with a 12-byte nonce
        if(ciphertext.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        byte[] nonce = Arrays.copyOf(ciphertext, 12);
        // wrap shares the array, so the body after the nonce is passed without copying.
        ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12);
        return cipher.decrypt(buffer, nonce, noise);
    }

    @Override
    public final byte[] encrypt(byte[] sequence, byte[] noise) throws GeneralSecurityException {
        throw null;
    }

}
