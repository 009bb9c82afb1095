/*
 * ChaCha20 stream cipher that builds a 16-word block state from the key, a block counter and a
 * 96-bit nonce, which it checks.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends StreamCipher {
    public ChaCha20Cipher(byte[] bArr, int i) throws InvalidKeyException {
        super(bArr, i);
    }

    @Override
    public final int[] processBlock(int[] iArr, int i) {
        // A nonce of any length other than three 32-bit words is rejected, and the message reports
        // its size in bits.
        if (iArr.length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(iArr.length * 32)}));
        }
        int[] iArr2 = new int[16];
        ChaChaCore.initState(iArr2, this.key);
        // Word 12 holds the block counter and words 13 to 15 hold the nonce, following the
        // standard ChaCha20 layout.
        iArr2[12] = i;
        System.arraycopy(iArr, 0, iArr2, 13, 3);
        return iArr2;
    }

    @Override
    public final int getNonceLength() {
        return 12;
    }
}
