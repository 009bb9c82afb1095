/*
 * Implements the ChaCha core: four fixed constant words, a state set up with a 256-bit key, and
 * ten double rounds of quarter-round mixing applied to the state in place. initState fills the
 * first twelve words, and runRounds then permutes all sixteen.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaChaCore {

    public static final int[] stateConstants;

    static {
        // The 16-byte table becomes four little-endian int words.
        stateConstants = toIntArrayLE(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});
    }

    public static int[] toIntArrayLE(byte[] bytes) {
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(byteOrder).asIntBuffer();
        // One int per four bytes; trailing bytes short of a full word are dropped.
        int[] ints = new int[buffer.remaining()];
        buffer.get(ints);
        return ints;
    }

    // Ten double rounds: four column rounds followed by four diagonal rounds.
    public static void runRounds(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    public static void quarterRound(int[] state, int a, int b, int c, int d) {
        int d16 = (state[a] += state[b]) ^ state[d];
        // A negative shift distance uses its low five bits, so >>> -16 acts as >>> 16. Each pair
        // is a left rotation by 16, then 12, 8 and 7.
        state[d] = (d16 >>> -16) | (d16 << 16);
        int b12 = (state[c] += state[d]) ^ state[b];
        state[b] = (b12 >>> -12) | (b12 << 12);
        int d8 = (state[a] += state[b]) ^ state[d];
        state[d] = (d8 >>> -8) | (d8 << 8);
        int b7 = (state[c] += state[d]) ^ state[b];
        state[b] = (b7 >>> -7) | (b7 << 7);
    }

    public static void initState(int[] state, int[] key) {
        int[] constants = stateConstants;
        System.arraycopy(constants, 0, state, 0, constants.length);
        // Words 0-3 take the constants and words 4-11 the first eight key words; words 12-15 are
        // left as they were.
        System.arraycopy(key, 0, state, constants.length, 8);
    }
}
