/*
 * Declares what a DRM session reports (scheme UUID, state, open flag, error and decryption config)
 * and how listeners are registered on it.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public interface DrmSessionCallbacks {
    void addEventListener(co.CVQETDZLKC dispatcher);

    void removeEventListener(co.CVQETDZLKC dispatcher);

    UUID getSchemeUuid();

    CVQETDZLKC getError();

    boolean isOpen();

    DecryptionConfig getCryptoConfig();

    int getState();

    /**
     * An IOException that carries its cause and an int code.
     */
    class CVQETDZLKC extends IOException {
        public final int YRBDMBDVVE;

        public CVQETDZLKC(Throwable th, int i) {
            super(th);
            this.YRBDMBDVVE = i;
        }
    }
}
