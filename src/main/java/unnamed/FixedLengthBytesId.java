/*
 * Base for identifiers made of exactly 25 bytes, whose hash is computed once from the
 * constructor's bytes and cached. Equality accepts any Identifier, first comparing hashes and only
 * on a match fetching the other side's bytes through its wrapper and comparing them byte for byte.
 */
package unnamed;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class FixedLengthBytesId extends BaseParcelable {

    public final int cachedHash;

    public FixedLengthBytesId(byte[] idBytes) {
        // Any length other than 25 fails the check, so no instance exists with a different size.
        Assertions2.check(idBytes.length == 25);
        cachedHash = Arrays.hashCode(idBytes);
    }

    public static byte[] getIsoBytes(String value) {
        try {
            // ISO-8859-1 maps each character 0 to 255 onto one byte, and every Java platform must
            // support it, so the checked exception is turned into an AssertionError.
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final ObjectWrapper toWrapper() {
        return new WrappedBytes<>(this.getIdBytes());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof Identifier) {
            try {
                Identifier value = (Identifier) obj;
                // The cheap hash check rejects most non-matching identifiers before the wrapper
                // round trip.
                if (value.getIdHash() != this.cachedHash) {
                    return false;
                } else {
                    ObjectWrapper wrapper = value.toWrapper();
                    if (wrapper == null) {
                        return false;
                    } else {
                        // The unwrapped object is cast to byte[], so a wrapper holding anything
                        // else throws ClassCastException.
                        byte[] hash = (byte[]) WrappedBytes.unwrap(wrapper);
                        return Arrays.equals(this.getIdBytes(), hash);
                    }
                }
            } catch (RemoteException e) {
                // A remote failure while reading the other identifier counts as not equal.
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int getIdHash() {
        return this.cachedHash;
    }

    public abstract byte[] getIdBytes();

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
