/*
 * Reads an HEVC configuration record from a ParsableByteArray and gathers its NAL units into one
 * buffer, with each unit placed behind a start code. A first pass sums the sizes, the reader is
 * rewound, and a second pass copies the units. The second pass also takes the codec string from
 * the first unit of an array of type 33. Reads past the end of the data are reported as a
 * ConfigException.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.decoder.Decoder;
import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final List<byte[]> nalUnits;

    public final int nalUnitLengthSize;

    public final String codecString;

    public HevcConfig(List<byte[]> nalUnits, int nalUnitLengthSize, String codecString) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.codecString = codecString;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ConfigException {
        try {
            data.skip(21);
            // Only the low two bits are kept, so the reported length size ranges from 1 to 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int startPosition = data.position;
            int initializationDataSize = 0;
            // First pass: measure the total size of all units
            for (int i = 0; i < numberOfArrays; i++) {
                data.skip(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Reserves 4 bytes ahead of each unit's payload for its start code. For
                    // example, units of 24 and 40 bytes need 72 bytes in total.
                    initializationDataSize += nalUnitLength + 4;
                    data.skip(nalUnitLength);
                }
            }

            // Rewinds to the first array so the second pass walks the same layout.
            data.setPosition(startPosition);
            byte[] buffer = new byte[initializationDataSize];
            String codecs = null;
            int bufferPosition = 0;
            // Second pass: copy each unit behind a start code
            for (int i = 0; i < numberOfArrays; i++) {
                // Drops the top bit of the header byte and keeps the 7-bit type.
                int nalUnitType = data.readUnsignedByte() & 0x7f;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    byte[] startCode = NalStart.START_CODE;
                    System.arraycopy(startCode, 0, buffer, bufferPosition, startCode.length);
                    int unitStart = bufferPosition + startCode.length;
                    // Copies directly from the backing array at the current position, and the skip
                    // below then moves past those bytes.
                    System.arraycopy(data.data, data.position, buffer, unitStart, nalUnitLength);
                    if (nalUnitType == 33 && j == 0) {
                        codecs = Decoder.decode(new ByteSlice(buffer, unitStart, unitStart + nalUnitLength));
                    }
                    bufferPosition = unitStart + nalUnitLength;
                    data.skip(nalUnitLength);
                }
            }

            // When there are no units at all, the list is null rather than empty.
            List<byte[]> initializationData = initializationDataSize == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // The out-of-range read is wrapped as a malformed ConfigException, and the cause is
            // kept.
            throw ConfigException.ofMalformed("Error parsing HEVC config", e);
        }
    }
}
