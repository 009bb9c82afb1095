/*
 * Wraps a message stream with an encoded info string and an object array, and decodes a flags
 * integer from the string's leading chars. Bit 0 of the flags selects a size of 1 or 2, and bit 1
 * gives readiness.
 */
package unnamed;

public final class RawMessageInfo2 implements PlayerStateSource {

    public final MessageStream messageInfo;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(MessageStream messageStream, String str, Object[] objArr) {
        this.messageInfo = messageStream;
        this.encodedInfo = str;
        this.objects = objArr;
        // Flags are packed 13 bits per char while chars are at or above 0xD800.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // For example, chars 0xD801 then 0x0005 give i = 1, then flags = 1 | (5 << 13) = 40961.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = this.encodedInfo.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    @Override
    public int getSize() {
        // Bit 0 set gives 1, and clear gives 2.
        return (this.flags & 1) != 1 ? 2 : 1;
    }

    @Override
    public boolean isReady() {
        return (this.flags & 2) == 2;
    }

    @Override
    public MessageStream getState() {
        return this.messageInfo;
    }
}
