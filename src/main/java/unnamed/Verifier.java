/*
 * Declares signature checking over data, with failure reported through GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Verifier {
   void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
