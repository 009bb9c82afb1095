/*
 * Holds the mutable state of a bit-stream decoder (its ring buffers, Huffman groups, block and
 * distance tables and counters) and binds it to an input stream. attachInput must be called once
 * on a fresh state. It wires the bit reader to the stream, primes its buffers and bit window, and
 * then reads the window size code from the stream header. It finishes by setting windowSize and
 * maxBackward and moving state from 0 to 1. A state already past 0, or a reader that already has
 * input, is rejected with IllegalStateException.
 */
package unnamed;

import java.io.InputStream;

public final class DecoderState {
    public int ringBufferSize;
    public byte[] ringBufferA;
    public int decodeFlags;
    public byte[] outputBuffer;
    public int errorCode;
    public byte[] tempBuffer;
    public int distanceCode;
    public int windowSize;
    public int totalOut;
    public byte[] intermediateBuffer;
    public int pendingBytes;
    public int metaBlockLen;
    public int insertLen;
    public boolean isLastBlock;
    public byte[] ringBufferMask;
    public int pos;
    public int maxDistance;
    public int pendingValue;
    public int bytesRead;
    public boolean isMetadata;
    public int maxBackward;
    public int tempLength;
    public int ringBufferPos;
    public int allocatedSize;
    public int bytesWritten;
    public boolean isUncompressed;
    public int blockCountIdx;
    public int numDirectDistance;
    public int postfixBits;
    public int bitPosition;
    public int mapType;
    public int mapWeights;
    /**
     * 0 means no input is attached yet; attachInput checks for it and sets 1 when done.
     */
    public int state = 0;
    public final BitReader bitReader = new BitReader();
    public final int[] blockLenTable = new int[3240];
    public final int[] distLenTable = new int[3240];
    public final HuffmanGroup literalTree = new HuffmanGroup();
    public final HuffmanGroup commandTree = new HuffmanGroup();
    public final HuffmanGroup distanceTree = new HuffmanGroup();
    public final int[] blockCounts = new int[3];
    public final int[] blockTypes = new int[3];
    public final int[] distanceCounts = new int[6];
    public final int[] distanceExtraBits = {16, 15, 11, 4};
    public int pendingCount = 0;
    public int bitPos = 0;
    public int byteOffset = 0;
    public boolean isInitialized = false;
    public int distancePos = 0;
    public long totalOutput = 0L;
    public byte[] inputBuffer = new byte[0];
    public int intermediateCapacity = 0;

    public static void attachInput(DecoderState decoderState, InputStream input) {
        if (decoderState.state != 0) {
            throw new IllegalStateException("State MUST be uninitialized");
        }
        BitReader bitReader = decoderState.bitReader;
        if (bitReader.input != null) {
            throw new IllegalStateException("Bit reader already has associated input stream");
        }
        PrintInfo printInfo = bitReader.printInfo;
        byte[] byteBuffer = bitReader.byteBuffer;
        int[] intBuffer = bitReader.intBuffer;
        // The reader's print info is pointed at the reader's own byte and int buffers before any
        // input is read.
        printInfo.target = byteBuffer;
        printInfo.extra = intBuffer;
        bitReader.input = input;
        bitReader.accumulator = 0L;
        bitReader.bitOffset = 64;
        bitReader.halfOffset = 1024;
        bitReader.endOfStreamReached = false;
        // Input is read and the bit window filled before the first readBits, so the header bits
        // below come from the stream.
        BitReader.readMoreInput(bitReader);
        BitReader.prepare(bitReader, false);
        BitReader.fillBitWindow(bitReader);
        BitReader.fillBitWindow(bitReader);
        // Decode the window size code from the stream header.
        int windowBits = 16;
        if (BitReader.readBits(bitReader, 1) == 0) {
            windowBits = 16;
        } else {
            int n = BitReader.readBits(bitReader, 3);
            if (n != 0) {
                windowBits = 17 + n;
            } else {
                n = BitReader.readBits(bitReader, 3);
                if (n != 0) {
                    windowBits = 8 + n;
                } else {
                    windowBits = 17;
                }
            }
        }
        // Only a second three-bit code of 1 yields 9, which is rejected. The reachable sizes are
        // 16, 17, 10 to 15, and 18 to 24 bits.
        if (windowBits == 9) {
            throw new IllegalStateException("Invalid 'windowBits' code");
        }
        decoderState.windowSize = 1 << windowBits;
        // For example, a flag bit of 1 followed by code 3 gives 20 bits, a windowSize of 1048576
        // and a maxBackward of 1048560.
        decoderState.maxBackward = decoderState.windowSize - 16;
        decoderState.state = 1;
    }
}
