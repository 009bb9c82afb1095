/*
 * Parses a packed bit-level frame header into a FrameInfo and writes a fixed 7-byte header into a
 * ParsableByteArray. parseFrameHeader reads its fields from the BitReader in a fixed order, so the
 * reader must sit at the header's first bit. It turns the length fields into a total frame size
 * and a 4-bit index into a count looked up in sampleRates. FrameInfo keeps only that size, the
 * chosen rate and the count.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
public final class AacFrameParser {

    /**
     * Immutable result of parseFrameHeader; frameLength holds the whole frame size including
     * header bytes, and bitrate holds the count taken from sampleRates.
     */
    public static final class FrameInfo {

        public final int frameLength;
        public final int sampleRate;
        public final int bitrate;

        /**
         * numberOfOutChannels and channelCount are accepted but not stored in any field.
         */
        public FrameInfo(int numberOfOutChannels, int channelCount, int sampleRate, int frameLength, int bitrate) {
            this.sampleRate = sampleRate;
            this.frameLength = frameLength;
            this.bitrate = bitrate;
        }
    }

    /**
     * Indexed by rateIndex, 0 to 13; the 48000 branch of parseFrameHeader uses any entry, while
     * the 44100 branch uses only index 13.
     */
    public static final int[] sampleRates = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * reserve(7) comes before reading data so the array has at least seven bytes. Four fixed bytes
     * are followed by the low 24 bits of frameLength, big-endian, so 1000 gives 0x00, 0x03, 0xE8
     * and higher bits are dropped.
     */
    public static void writeAdtsHeader(int frameLength, ParsableByteArray buffer) {
        buffer.reserve(7);
        byte[] bytes = buffer.data;
        bytes[0] = -84;
        bytes[1] = 64;
        bytes[2] = -1;
        bytes[3] = -1;
        bytes[4] = (byte) (frameLength >> 16 & 255);
        bytes[5] = (byte) (frameLength >> 8 & 255);
        bytes[6] = (byte) (frameLength & 255);
    }

    public static FrameInfo parseFrameHeader(BitReader reader) {
        int syncWord = reader.readBits(16);
        int frameLength = reader.readBits(16);
        int byteHeadLength = 4;

        // 65535 is an escape meaning a 24-bit length follows and the header is 7 bytes long. A
        // 16-bit length of 256 gives frameSize 260, while the escape followed by 70000 gives
        // 70007.
        if (frameLength == 65535) {
            frameLength = reader.readBits(24);
            byteHeadLength = 7;
        }

        int frameSize = frameLength + byteHeadLength;

        // Only this one sync word value adds two more bytes to the frame size.
        if (syncWord == 44097) {
            frameSize += 2;
        }

        int numberOfOutChannels = reader.readBits(2);

        // A value of 3 is extended by 2-bit groups, each followed by a continue bit. Bits 01 then
        // stop give 3 + 1 = 4. Bits 10 then continue make profile (2+1)<<2 = 12, and bits 01 then
        // stop make it 13, giving 16.
        if (numberOfOutChannels == 3) {
            int profile = 0;

            while (true) {
                int bits = reader.readBits(2);
                profile += bits;
                if (!reader.readBit()) {
                    numberOfOutChannels += profile;
                    break;
                }

                profile = (profile + 1) << 2;
            }
        }

        // 10-bit counter from 0 to 1023, used below only through its remainder modulo 5.
        int decoderBufferFramesCount = reader.readBits(10);
        // An optional field: when the flag is set, 3 bits follow, plus 2 skipped bits when those 3
        // bits are nonzero.
        if (reader.readBit()) {
            int waitFrames = reader.readBits(3);
            if (waitFrames > 0) {
                reader.skipBits(2);
            }
        }

        int sampleRate = reader.readBit() ? 48000 : 44100;
        int rateIndex = reader.readBits(4);

        int various;
        // At 44100, any index except 13 leads to a count of 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            various = sampleRates[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < sampleRates.length) {
            // The 48000 branch starts from the table entry and adds one for certain indexes and
            // remainders. Counter 7 gives remainder 2, so index 8 gives 800 + 1 = 801. Counter 9
            // gives remainder 4, so index 3 gives 1601 + 1 = 1602. Indexes of 14 or more fall to
            // the else and give 0.
            int count = sampleRates[rateIndex];
            // Adjust the count by the frame counter modulo 5
            int remainder = decoderBufferFramesCount % 5;

            switch (remainder) {
                case 1:
                case 3:
                    if (rateIndex == 3 || rateIndex == 8) {
                        ++count;
                    }
                    break;
                case 2:
                    if (rateIndex == 8 || rateIndex == 11) {
                        ++count;
                    }
                    break;
                default:
                    break;
            }

            // Remainder 4 hits the switch default, which does nothing, so it is handled here
            // instead.
            if (remainder == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    ++count;
                }
            }

            various = count;
        } else {
            various = 0;
        }

        // channelCount is always passed as 2, and frameSize and the derived count go into
        // frameLength and bitrate.
        return new FrameInfo(
                numberOfOutChannels, 2, sampleRate, frameSize, various
        );
    }


}
