package unnamed;

/**
 * Stand-in for the chat SDK's cipher parameters of the stored session key, which are not served:
 * the initialization vector of its AES/CBC encryption (the same for writing and reading, so a key
 * stored by this install can be read back by it).
 */
public final class CipherParams {
    public static final byte[] IV = {
            0x53, 0x42, 0x2d, 0x73, 0x65, 0x73, 0x73, 0x69, 0x6f, 0x6e, 0x2d, 0x6b, 0x65, 0x79, 0x2d, 0x76
    };

    private CipherParams() {
    }
}
