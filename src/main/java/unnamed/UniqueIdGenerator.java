/*
 * Turns a random UUID into a 22-character URL-safe Base64 id whose first byte has its high four
 * bits fixed to 0111.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class UniqueIdGenerator {
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

    public String generateId() {
        final UUID originalUuid = UUID.randomUUID();
        final byte[] uuidBytes = new byte[17];//room to keep the original first byte at the end
        final ByteBuffer bb = ByteBuffer.wrap(uuidBytes);
        bb.putLong(originalUuid.getMostSignificantBits());
        bb.putLong(originalUuid.getLeastSignificantBits());
        // The 17 bytes encode to 23 characters. Cutting to 22 keeps 132 bits, so only the high
        // four bits of this saved byte survive, exactly the bits overwritten on the next line.
        uuidBytes[uuidBytes.length - 1] = uuidBytes[0];//keep the original first byte
        uuidBytes[0] = (byte) (VERSION_MASK & uuidBytes[0] | VERSION_BITS);
        return new String(Base64.encode(uuidBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                Charset.defaultCharset()).substring(0, 22);
    }
}
