/*
 * Reads variable-length integers whose first byte gives the total length through its highest set
 * bit. readVarint reads that byte, works out the length, reads the remaining bytes into an 8-byte
 * buffer and decodes them big-endian. The state field marks that the first byte and length are
 * already held, so if reading the remaining bytes throws, the next call carries on without reading
 * the first byte again.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
   public static final long[] VARINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   public int varintLength;
   public int state;
   public final byte[] buffer = new byte[8];

   public static long decodeVarint(byte[] bytes, int length, boolean removeLengthMask) {
      long value = bytes[0] & 0xffL;
      if(removeLengthMask) {
         // Example: first byte 0x41 has length 2 and mask 0x40, which leaves 0x01; with a next
         // byte of 0x05 the result is 0x0105 = 261.
         value &= ~VARINT_MASKS[length - 1];
      }

      for(int i = 1; i < length; ++i) {
         value = value << 8 | bytes[i] & 0xffL;
      }

      return value;
   }

   // The position of the highest set bit in the first byte gives the total length.
   public static int lengthFromMask(int firstByte) {
      int index = 0;

      while(true) {
         if(index >= VARINT_MASKS.length) {
            // A zero first byte has no set bit, so it yields -1.
            return -1;
         }

         if((VARINT_MASKS[index] & firstByte) != 0L) {
            break;
         }

         ++index;
      }

      return index + 1;
   }

   public long readVarint(DataStreamInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
      if(this.state == 0) {
         if(!input.readFullyAllowEof(this.buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         this.varintLength = lengthFromMask(this.buffer[0] & 255);
         if(this.varintLength == -1) {
            throw new IllegalStateException("No valid varint length mask found");
         }

         this.state = 1;
      }

      int length = this.varintLength;
      // -1 above means the input ended before the first byte; -2 here means the length exceeds the
      // allowed maximum, and the remaining bytes are left unread.
      if(length > maximumAllowedLength) {
         this.state = 0;
         return -2L;
      } else {
         if(length != 1) {
            input.readFully(this.buffer, 1, length - 1);
         }

         this.state = 0;
         return decodeVarint(this.buffer, this.varintLength, removeLengthMask);
      }
   }
}
