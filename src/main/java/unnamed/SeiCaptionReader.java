package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
/**
 * Extracts the contents of CEA-608/708 caption messages within an H.264 SEI message, and outputs
 * them as sample data.
 */
public final class SeiCaptionReader {

    /**
     * Each 0xFF byte adds 255 and continues; the first byte below 0xFF ends the value. Example: FF
     * FF 03 gives 255 + 255 + 3 = 513.
     */
    public static int readExtendedSize(ParsableByteArray seiBuffer) {
        int result = 0;
        int b = 0xFF;
        while (b == 0xFF) {
            if (seiBuffer.bytesRemaining() == 0) {
                // We've run out of data before the end of the size-extension sequence
                return -1;
            }
            b = seiBuffer.readUnsignedByte();
            result += b;
        }
        return result;
    }

    /**
     * Parses CEA-608/708 caption messages within an H.264 SEI message.
     */
    public static void parseSeiMessages(long timeUs, ParsableByteArray seiBuffer,
                                        md3[] outputs) {
        // A type of -1 never matches 4, and a size of -1 marks the message incomplete.
        while (seiBuffer.bytesRemaining() > 1 /* we need type and size fields */) {
            int payloadType = readExtendedSize(seiBuffer);
            int payloadSize = readExtendedSize(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;

            boolean messageIsComplete =
                    // The message must contain enough data for the payload
                    payloadSize != -1 && payloadSize <= seiBuffer.bytesRemaining();
            boolean processPayload =
                    payloadType == 4 /* ITU-T T.35 */ && payloadSize >= 8; // 8 bytes expected
            // Jumping to the limit ends the outer loop.
            if (!messageIsComplete) {
                // The message is incomplete, so discard the remaining data.
                nextPayloadPosition = seiBuffer.limit;
            } else if (processPayload) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                // Provider 49 carries a four-byte user identifier before the type code. Provider
                // 47 has one flag byte after it.
                int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1); // Additional flags.
                }

                boolean messageIsCaption = countryCode == 181
                        && (providerCode == 49
                        || providerCode == 47)
                        && userDataTypeCode == 3;
                if (providerCode == 49) {
                    messageIsCaption &= userIdentifier == 1195456820;
                }
                if (messageIsCaption) {
                    parseCaptionData(timeUs, seiBuffer, outputs);
                }
            }
            // Always resumes at the declared payload end, however much the caption parser read.
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /**
     * In the first byte, bit 0x40 is the process flag and the low 5 bits are cc_count. Each entry
     * is 3 bytes, so cc_count 10 gives 30 bytes.
     */
    public static void parseCaptionData(long timeUs, ParsableByteArray seiBuffer, md3[] outputs) {
        int ccData = seiBuffer.readUnsignedByte();
        boolean processCaptionData = (ccData & 0x40) != 0;
        if (!processCaptionData) {
            // Caption data present flag is set to 0.
            return;
        }
        // cc_count 5 bits | marker_bits 1 bit | 1 unused bit.
        int ccCount = ccData & 0x1F;
        // marker_bits.
        seiBuffer.skipBytes(1);
        int sampleLength = ccCount * 3;

        // Write the caption data.
        int sampleStartPosition = seiBuffer.position;
        for (md3 output : outputs) {
            // Rewinds so every output receives the same bytes.
            seiBuffer.setPosition(sampleStartPosition);
            output.CVQETDZLKC(seiBuffer, sampleLength);
            // Sample metadata is only written when a time is set.
            if (timeUs != -9223372036854775807L) {
                output.QNUUXUTMKF(timeUs, 1, sampleLength, 0 /* offset */, null);
            }
        }
    }
}
