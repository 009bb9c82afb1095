/*
 * Seeks by binary search in a stream made of packs that carry timestamps.
 * PsSeekMapper.searchForPosition peeks up to 20000 bytes at the current input position without
 * consuming them, walks pack by pack, and reads each pack's timestamp. It then tells BinarySeeker
 * whether the target lies before, near or after that window. One reusable buffer serves every
 * call, and reset replaces it with an empty array.
 */
package unnamed;

import java.io.IOException;

public final class PsSeeker extends BinarySeeker {

    public static final class PsSeekMapper implements BinarySeeker.TimestampSeeker {
        public final TimestampMapper timestampAdjuster;

        public final ByteArrayReader buffer;

        public PsSeekMapper(TimestampMapper mapper) {
            timestampAdjuster = mapper;
            buffer = new ByteArrayReader();
        }

        @Override
        public BinarySeeker.SeekOperationResult searchForPosition(DataStreamInput input, long targetTimeUs) throws IOException {
            long offset = input.getPosition();
            // Window is the smaller of 20000 and the bytes left; at position 990000 of a
            // 1000000-byte input it peeks 10000 bytes.
            int bytesToSearch = (int) Math.min(20000L, input.getLength() - offset);
            buffer.reserve(bytesToSearch);
            input.peekFully(buffer.data, 0, bytesToSearch);
            ByteArrayReader packet = buffer;
            // The sentinel -9223372036854775807 means no timestamp seen yet; lastSeenPos is the
            // buffer position just after the last timestamp, and currentPos is the end of the last
            // fully walked pack.
            int currentPos = -1;
            long lastTimestamp = -9223372036854775807L;
            int lastSeenPos = -1;
            // Four bytes are needed to read a start word.
            while (packet.remaining() >= 4) {
                // Scan forward to the next pack start code
                if (PsSeeker.readInt(packet.data, packet.position) != 442) {
                    packet.skipBytes(1);
                    continue;
                }
                packet.skipBytes(4);
                long rawTimestamp = TsSectionReader.readScrTimestamp(packet);
                // A sentinel from readScrTimestamp means this pack has no usable timestamp, but
                // the pack is still skipped below.
                if (rawTimestamp != -9223372036854775807L) {
                    long timestamp = timestampAdjuster.unwrapTimestamp(rawTimestamp);
                    if (timestamp > targetTimeUs) {
                        // A first timestamp already past the target reports that timestamp with
                        // the window start; otherwise it seeks back to just after the previous
                        // timestamp.
                        return lastTimestamp == -9223372036854775807L
                                ? BinarySeeker.SeekOperationResult.foundTimestamp(timestamp, offset)
                                : BinarySeeker.SeekOperationResult.seekToPosition(offset + lastSeenPos);
                    }
                    // Close enough counts as found: with target 5000000 and timestamp 4950000,
                    // 4950000 + 100000 exceeds the target, so it seeks to the position just after
                    // this timestamp.
                    if (100000L + timestamp > targetTimeUs) {
                        return BinarySeeker.SeekOperationResult.seekToPosition(offset + packet.position);
                    }
                    lastSeenPos = packet.position;
                    lastTimestamp = timestamp;
                }
                // Any truncated structure jumps to limit, which ends the outer scan.
                int limit = packet.limit;
                // Skip the rest of the pack header, an optional system header and the following PES packets
                skipPackHeader:
                {
                    if (packet.remaining() < 10) {
                        packet.setPosition(limit);
                    } else {
                        packet.skipBytes(9);
                        // After skipping 9 header bytes, the low 3 bits of the next byte give a
                        // stuffing length from 0 to 7.
                        int stuffingLength = packet.readUnsignedByte() & 7;
                        if (packet.remaining() < stuffingLength) {
                            packet.setPosition(limit);
                        } else {
                            packet.skipBytes(stuffingLength);
                            if (packet.remaining() >= 4) {
                                // A 443 word is followed by a two-byte length that is skipped as
                                // one block.
                                if (PsSeeker.readInt(packet.data, packet.position) == 443) {
                                    packet.skipBytes(4);
                                    int systemHeaderLength = packet.readUnsignedShort();
                                    if (packet.remaining() < systemHeaderLength) {
                                        packet.setPosition(limit);
                                        break skipPackHeader;
                                    }
                                    packet.skipBytes(systemHeaderLength);
                                }
                                while (packet.remaining() >= 4) {
                                    int startCode = PsSeeker.readInt(packet.data, packet.position);
                                    // Stops at another 442 word, at 441, or at any word whose
                                    // first three bytes are not 00 00 01.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break;
                                    }
                                    packet.skipBytes(4);
                                    if (packet.remaining() < 2) {
                                        packet.setPosition(limit);
                                        break;
                                    }
                                    int pesLength = packet.readUnsignedShort();
                                    // The skip is clamped to limit so a large length cannot move
                                    // past the buffer.
                                    packet.setPosition(Math.min(packet.limit, packet.position + pesLength));
                                }
                            } else {
                                packet.setPosition(limit);
                            }
                        }
                    }
                }
                currentPos = packet.position;
            }
            // Timestamps all at or before the target put it beyond this window, reported with the
            // last timestamp and the end of the last walked pack; a window with no timestamp
            // returns NOT_FOUND.
            return lastTimestamp != -9223372036854775807L
                    ? BinarySeeker.SeekOperationResult.foundBetween(lastTimestamp, offset + currentPos)
                    : BinarySeeker.SeekOperationResult.NOT_FOUND;
        }

        @Override
        public void reset() {
            buffer.reset(EmptyArrays.EMPTY_BYTES);
        }
    }

    /**
     * Reads four bytes big-endian; bytes 00 00 01 BA give 442.
     */
    public static int readInt(byte[] bytes, int index) {
        int high = (bytes[index] & 0xff) << 24 | (bytes[index + 1] & 0xff) << 16 | (bytes[index + 2] & 0xff) << 8;
        return bytes[index + 3] & 0xff | high;
    }

    public PsSeeker(TimestampMapper mapper, long firstSampleTimestampUs, long inputLength) {
        // Passes a fresh PsSeekMapper, the first sample timestamp and one more than it, and the
        // byte range 0 to inputLength to BinarySeeker.
        super(new BinarySeeker.DefaultTimestampConverter(), new PsSeekMapper(mapper), firstSampleTimestampUs, 0L, firstSampleTimestampUs + 1L, 0L, inputLength, 188L, 1000);
    }
}
