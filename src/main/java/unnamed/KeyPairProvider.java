package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes the key pair generator for an algorithm, from the given security provider or, when it is
 * null, from the first provider that supports the algorithm.
 */
public interface KeyPairProvider {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws GeneralSecurityException;
}
