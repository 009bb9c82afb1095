package unnamed;

import java.security.SecureRandom;

/**
 * The helpers the app runs its hidden values and cipher names through.
 */
public final class CryptoUtils {
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Decodes nothing: the value is returned as it is given.
     */
    public static String decrypt(String value) {
        return value;
    }

    /**
     * The JCA name of an algorithm or transformation: the name it is given.
     */
    public static String getJcaName(String name) {
        return name;
    }
}
